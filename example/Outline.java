/*
 * Reads the one file named on the command line, parses all of it with the function-body grammar's
 * statements rule, and prints each statement as its rule name followed by its source text. The
 * only state is depth, which the brace callbacks raise and lower during one left-to-right walk, so
 * each line's indent equals the number of blocks still open when that statement is reached.
 */
import io.shiftleft.fuzzyc2cpg.FunctionBaseVisitor;
import io.shiftleft.fuzzyc2cpg.FunctionLexer;
import io.shiftleft.fuzzyc2cpg.FunctionParser;
import java.io.IOException;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.misc.Interval;

/** Prints one line for each statement of the function body in a file, indented by open braces. */
public class Outline extends FunctionBaseVisitor<Void> {
  /**
   * Opening braces minus closing braces visited so far; two spaces of indent per unit.
   */
  private int depth;

  public static void main(String[] args) throws IOException {
    if (args.length != 1) {
      System.err.println("usage: java Outline.java FILE");
      System.exit(1);
    }
    FunctionLexer lexer = new FunctionLexer(CharStreams.fromFileName(args[0]));
    new Outline().visit(new FunctionParser(new CommonTokenStream(lexer)).statements());
  }

  @Override
  public Void visitOpening_curly(FunctionParser.Opening_curlyContext ctx) {
    depth++;
    return null;
  }

  @Override
  public Void visitClosing_curly(FunctionParser.Closing_curlyContext ctx) {
    depth--;
    return null;
  }

  @Override
  public Void visitStatement(FunctionParser.StatementContext ctx) {
    ParserRuleContext held = (ParserRuleContext) ctx.getChild(0);
    // Jump alternatives share one rule, so their subclass name, such as BreakStatement, is what
    // tells a break from a return.
    String rule = held instanceof FunctionParser.Jump_statementContext
        ? held.getClass().getSimpleName().replace("Context", "")
        : FunctionParser.ruleNames[held.getRuleIndex()];
    // Slicing the input from the first token's start to the last token's stop keeps the source
    // spacing that getText() would drop.
    String text = ctx.start.getInputStream()
        .getText(Interval.of(ctx.start.getStartIndex(), ctx.stop.getStopIndex()));
    // A closing brace leaves its block before its line is printed; any other statement after.
    boolean closing = ctx.closing_curly() != null;
    // Visiting first lowers depth, so a closing brace prints at the same indent as the opening
    // brace it matches.
    if (closing) {
      visitChildren(ctx);
    }
    System.out.println("  ".repeat(depth) + rule + " " + text);
    return closing ? null : visitChildren(ctx);
  }
}

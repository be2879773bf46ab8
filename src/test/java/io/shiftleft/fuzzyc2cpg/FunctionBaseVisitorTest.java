/*
 * Checks what a FunctionBaseVisitor walk reaches when C and C++ function bodies are parsed by the
 * statements rule. parse turns any syntax error into a failed assertion, so every input must be
 * accepted by the fuzzy grammar. walk records each rule node's class name and text by hooking
 * visitChildren, which the default visit methods pass through. assertVisits then checks that the
 * expected entries occur in order as a subsequence, with other entries allowed in between. The
 * tests cover statements, preprocessor lines, declarations, templates, expressions and the water
 * rules that soak up text the grammar cannot structure.
 */
package io.shiftleft.fuzzyc2cpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.RuleNode;
import org.junit.jupiter.api.Test;

class FunctionBaseVisitorTest {

  private static FunctionParser.StatementsContext parse(String body) {
    FunctionParser parser = new FunctionParser(new CommonTokenStream(new FunctionLexer(CharStreams.fromString(body))));
    // Throwing stops the test at the first error instead of letting the parser recover quietly;
    // the default console listener is still attached as well.
    parser.addErrorListener(new BaseErrorListener() {
      @Override
      public void syntaxError(Recognizer<?, ?> recognizer, Object symbol, int line, int column, String message,
          RecognitionException e) {
        throw new AssertionError("syntax error at " + line + ":" + column + ": " + message);
      }
    });
    return parser.statements();
  }

  /** Walks the body with a FunctionBaseVisitor and lists each rule it visits as "Rule text". */
  private static List<String> walk(String body) {
    List<String> visited = new ArrayList<>();
    new FunctionBaseVisitor<Void>() {
      // Generated default visitX methods delegate to visitChildren, so this one override logs
      // every rule node; getText() joins tokens without spaces, hence entries like if(a).
      @Override
      public Void visitChildren(RuleNode node) {
        visited.add(node.getClass().getSimpleName().replace("Context", "") + " " + node.getText());
        // Recursing after logging gives preorder: a node is listed before everything inside it.
        return super.visitChildren(node);
      }
    }.visit(parse(body));
    return visited;
  }

  /** Asserts that the walk visits each expected entry, in this order. */
  private static void assertVisits(String body, String... expected) {
    List<String> visited = walk(body);
    // Index in visited just past the last matched entry.
    int from = 0;
    for (String entry : expected) {
      // Only the tail is searched, so order is enforced. With visited [A, X, B] and expected A, B:
      // A is at 0, so from becomes 1; B is at relative index 1, so from becomes 3.
      int at = visited.subList(from, visited.size()).indexOf(entry);
      assertTrue(at >= 0, "'" + entry + "' is not visited after the entries before it");
      from += at + 1;
    }
  }

  @Test
  void walksABodyInOrderWithTheDefaultResults() {
    // The root's text ends in <EOF> because the statements rule consumes the end-of-file token.
    assertVisits("count = 0; total = count + step;",
        "Statements count=0;total=count+step;<EOF>", "Expr_statement count=0;", "Expr_statement total=count+step;");
    FunctionParser.ExprContext expr = parse("total = count + step;").statement(0).expr_statement().expr();
    // The default aggregateResult keeps only the newest child's result, so the value returned
    // follows the rightmost path down to the identifier step.
    String last = new FunctionBaseVisitor<String>() {
      @Override
      public String visitIdentifier(FunctionParser.IdentifierContext ctx) {
        return ctx.getText();
      }
    }.visit(expr);
    assertEquals("step", last);
    FunctionParser.StatementsContext empty = parse("");
    assertTrue(empty.statement().isEmpty());
    // An empty body holds only the end-of-file token, whose visit gives the default null.
    assertNull(new FunctionBaseVisitor<String>().visit(empty));
  }

  @Test
  void visitsPreprocessorLinesAndCommentsOneByOne() {
    // Each preprocessor line, including a backslash-continued condition, is one entry; #elif and
    // #else both come out as Pre_else.
    assertVisits("#ifdef DEBUG\n/* a */ x;\n#elif defined(X)\n#else\n#define Y \\\n 1\n#endif\n#ifndef Z \\\n && W\n// b\n#endif\n",
        "Pre_opener #ifdef DEBUG", "Comment /* a */", "Expr_statement x;", "Pre_else #elif defined(X)", "Pre_else #else",
        "Pre_closer #endif", "Pre_opener #ifndef Z \\\n && W", "Comment // b", "Pre_closer #endif");
  }

  @Test
  void nestingIsSeenOnlyThroughBraceStatements() {
    // An if covers only its header; the block that follows is a run of sibling brace statements,
    // which is why Outline tracks depth from them.
    assertVisits("if (a) { if (b) { x++; } y--; }", "If_statement if(a)", "Opening_curly {", "If_statement if(b)",
        "Opening_curly {", "Expr_statement x++;", "Closing_curly }", "Expr_statement y--;", "Closing_curly }");
  }

  @Test
  void blockStartersAreTheirHeadersAlone() {
    // Loop, switch, try, catch and if entries hold only their header, with the body as a separate
    // statement; a do with a non-brace body is Do_statement1 and spans the whole loop.
    assertVisits("for (int i = 0; i < n; i++) ; for (; i;) {} while (x) x--; do { n++; } while (n < 10);"
            + " do n++; while (n < 10); switch (c) { case 1: break; default: ; }"
            + " try { f(); } catch (const E &e) {} catch (...) {} if (a) ; else if (b) ; else ; if (int k = next()) {}",
        "For_statement for(inti=0;i<n;i++)", "For_init_statement inti=0;", "For_statement for(;i;)",
        "While_statement while(x)", "Do_statement do", "Expr_statement n++;", "While_statement while(n<10)",
        "Do_statement1 don++;while(n<10);", "Switch_statement switch(c)", "Label case1:", "Label default:",
        "Try_statement try", "Catch_statement catch(constE&e)", "Parameter_name e", "Catch_statement catch(...)",
        "If_statement if(a)", "Else_statement else", "If_statement if(b)", "Else_statement else",
        "Condition intk=next()", "Declarator k");
  }

  @Test
  void visitsJumpsAndLabels() {
    // Each jump is listed under its own alternative name rather than one shared rule name.
    assertVisits("start: break; continue; goto start; return; return n + 1; throw E(n);", "Label start:",
        "BreakStatement break;", "ContinueStatement continue;", "GotoStatement gotostart;", "ReturnStatement return;",
        "ReturnStatement returnn+1;", "ThrowStatement throwE(n);");
  }

  @Test
  void visitsLocalDeclarations() {
    // Plain, assigned, call-style and function-pointer declarators each get their own label, and
    // the pointer's parameter names are still walked.
    assertVisits("int a, *b = &a, c[10]; int v[] = {1, {2}, 3,}; Foo obj(1, 2); int (*fp)(int n, char *s);",
        "InitDeclSimple a", "InitDeclWithAssign *b=&a", "Type_suffix [10]", "Initializer_list 1,{2},3,",
        "InitDeclWithCall obj(1,2)", "Func_ptrs *", "Param_type_list (intn,char*s)", "Parameter_name n", "Parameter_name s");
    // Multi-word types, specifiers, qualified templates, typedef, rvalue references and GCC
    // attributes must all parse without error.
    assertVisits("unsigned long long n; static const std::vector<int> v; typedef struct s s_t; register int r;"
            + " int &&rv = f(); int x __attribute__((aligned(16))) = 0;",
        "Type_name unsignedlonglong", "Function_decl_specifiers static", "Template_args <int>", "Simple_decl typedefstructss_t;",
        "Function_decl_specifiers register", "Rvalue_ref &&", "Gcc_attribute __attribute__((aligned(16)))");
    // A statement that reads as a declaration is one; a qualified call is not.
    assertVisits("a * b; std::sort(v, w);", "DeclByType a*b", "Expr_statement std::sort(v,w);");
  }

  @Test
  void visitsLocalClassDefinitions() {
    // A class definition followed by declarators is one DeclByClass entry, and an anonymous nested
    // struct is walked inside it.
    assertVisits("struct s { int a; struct { int b; } in; } x, *p; class D : public virtual B, private C<int> { public: int y; };"
            + " union u { int i; float f; }; enum e { A, B = 2 };",
        "DeclByClass structs{inta;struct{intb;}in;}x,*p", "Class_name s", "InitDeclSimple *p", "Base_classes :publicvirtualB,privateC<int>",
        "Access_specifier public", "Base_class privateC<int>", "Class_key union", "Class_def enume{A,B=2}");
  }

  @Test
  void visitsTemplates() {
    // Nested arguments closing with >> still parse, while a < b with no matching > stays a
    // relational expression.
    assertVisits("template <typename T, class U = int, template <typename> class C, int N = 3> struct box { T t; };"
            + " std::map<int, std::vector<int>> m; r = max<int>(a, b); ok = a < b;",
        "Template_decl_param typenameT", "Template_decl_param classU=int", "Template_template template<typename>",
        "Template_decl_keyword class", "Template_decl_param intN=3", "Template_args_param int",
        "Template_args_param std::vector<int>", "Instance max<int>", "Relational_expression a<b");
  }

  @Test
  void visitsExpressionsAtEveryLevel() {
    // There is one operator per precedence level, lowest first, so each level's entry holds
    // everything to its right that binds tighter.
    assertVisits("x = c ? a || b && d | e ^ f & g == h < i << 1 + j * (int) k : -l; y = m >> 2 >= n != o;",
        "CndExpr c?a||b&&d|e^f&g==h<i<<1+j*(int)k:-l", "Or_expression a||b&&d|e^f&g==h<i<<1+j*(int)k",
        "And_expression b&&d|e^f&g==h<i<<1+j*(int)k", "Inclusive_or_expression d|e^f&g==h<i<<1+j*(int)k",
        "Exclusive_or_expression e^f&g==h<i<<1+j*(int)k", "Bit_and_expression f&g==h<i<<1+j*(int)k",
        "Equality_expression g==h<i<<1+j*(int)k", "Relational_expression h<i<<1+j*(int)k", "Shift_expression i<<1+j*(int)k",
        "Additive_expression 1+j*(int)k", "Multiplicative_expression j*(int)k", "Cast_target int",
        "Unary_op_and_cast_expr -l", "Shift_expression m>>2", "Relational_operator >=", "Equality_operator !=");
    // Covers sizeof in both forms, new, member and index access, increment and decrement, operator
    // calls, comma expressions, and numeric and character literals.
    assertVisits("n = sizeof(int) + sizeof x; p = new Foo(1); q = ::new int[n]; s.a = t->b[i]++ + --u;"
            + " obj.operator=(other); i = 0, j = 1; z = 0x1F + 017 + 42UL + 3.5f + 'c' + L\"w\";",
        "Sizeof_operand int", "Sizeof_operand2 x", "New_expression newFoo(1)", "New_expression ::newint[n]",
        "MemberAccess s.a", "IncDecOp t->b[i]++", "ArrayIndexing t->b[i]", "PtrMemberAccess t->b", "Inc_dec --",
        "FuncCall obj.operator=(other)", "Operator =", "Expr i=0,j=1", "Number 0x1F", "Number 017", "Number 42UL",
        "Number 3.5f", "Constant 'c'", "Constant L\"w\"");
  }

  @Test
  void takesWhatItCannotStructureAsWaterAndGoesOn() {
    // Tokens that fit no rule become Water one at a time and parsing carries on without a syntax
    // error, so a stray } and an unclosed { still come out as brace statements.
    assertVisits("x = = 3; @ } z = f(a,; { { done();", "Water x", "Water =", "Water =", "Expr_statement 3;", "Water @",
        "Closing_curly }", "Water z", "Water (", "Water ,", "Expr_statement ;", "Opening_curly {", "Opening_curly {",
        "FuncCall done()");
    // Fuzzy runs take the inside of a condition, an array size or an argument that no expression reads.
    assertVisits("if (a->*b) ; char s[sizeof...(T)]; f([](int i) { return i; });", "No_brackets_or_semicolon ->",
        "No_squares ...", "Assign_water [", "Assign_water_l2 return");
  }
}

/*
 * Provides a default for every FunctionVisitor callback that just walks into the node's children,
 * so a subclass can override only the FunctionParser contexts it cares about while the rest are
 * passed through. Each method hands its context to the inherited visitChildren. That method visits
 * the children in index order, starts from defaultResult (null unless overridden) and merges each
 * child's result through aggregateResult. Before each child it checks shouldVisitNextChild. No
 * state is kept here, so any accumulated data must live in a subclass.
 */
package io.shiftleft.fuzzyc2cpg;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * This class provides an empty implementation of {@link org.antlr.v4.runtime.tree.ParseTreeVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
@SuppressWarnings("CheckReturnValue")
public class FunctionBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements FunctionVisitor<T> {

  /**
   * With the default aggregateResult, a node whose children return a, null and c yields c, so
   * earlier child results are dropped unless a subclass merges them.
   */
  @Override
  public T visitStatements(FunctionParser.StatementsContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * A subclass that overrides this without calling visitChildren or super stops the walk here, and
   * no nested context below a statement is then reached.
   */
  @Override
  public T visitStatement(FunctionParser.StatementContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Tokens under a context are handed to visitTerminal, which returns defaultResult by default, so
   * a context holding only tokens returns null.
   */
  @Override
  public T visitPre_opener(FunctionParser.Pre_openerContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Pre_else is its own context type, separate from pre_opener and pre_closer, so a subclass can
   * react to each of the three independently.
   */
  @Override
  public T visitPre_else(FunctionParser.Pre_elseContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitPre_closer(FunctionParser.Pre_closerContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * If this context has zero children, the child loop never runs and defaultResult is returned at
   * once.
   */
  @Override
  public T visitComment(FunctionParser.CommentContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Opening and closing curly contexts are distinct types, so hooking one does not affect
   * traversal of the other.
   */
  @Override
  public T visitOpening_curly(FunctionParser.Opening_curlyContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitClosing_curly(FunctionParser.Closing_curlyContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * visitChildren calls accept(this) on each child, which dispatches back to the matching visitX
   * here or in the subclass, so overrides apply at any depth.
   */
  @Override
  public T visitBlock_starter(FunctionParser.Block_starterContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Any exception thrown while visiting a child propagates out unchanged, since neither this
   * method nor visitChildren catches it, and the rest of the walk is abandoned.
   */
  @Override
  public T visitTry_statement(FunctionParser.Try_statementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitCatch_statement(FunctionParser.Catch_statementContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * If T is Void, every default here returns null, and only the subclass's side effects carry
   * information.
   */
  @Override
  public T visitIf_statement(FunctionParser.If_statementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitElse_statement(FunctionParser.Else_statementContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * If shouldVisitNextChild returns false after the first child, a two-child node returns only the
   * first child's result, and the second child is never visited.
   */
  @Override
  public T visitSwitch_statement(FunctionParser.Switch_statementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitFor_statement(FunctionParser.For_statementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitDo_statement(FunctionParser.Do_statementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitWhile_statement(FunctionParser.While_statementContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Do_statement1 has its own context type, distinct from Do_statement, and gets its own callback
   * that is not shared with visitDo_statement.
   */
  @Override
  public T visitDo_statement1(FunctionParser.Do_statement1Context ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitFor_init_statement(FunctionParser.For_init_statementContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Break, continue, goto, return and throw each have their own context type, so a subclass can
   * count or collect them separately by overriding only the ones it needs.
   */
  @Override
  public T visitBreakStatement(FunctionParser.BreakStatementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitContinueStatement(FunctionParser.ContinueStatementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitGotoStatement(FunctionParser.GotoStatementContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * The result of this method reaches the caller's aggregateResult, so a non-null value returned
   * by an override can become the value of its parent node if it is the last child.
   */
  @Override
  public T visitReturnStatement(FunctionParser.ReturnStatementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitThrowStatement(FunctionParser.ThrowStatementContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Returning early from an override of this callback skips the label's children entirely, because
   * descent happens only inside visitChildren.
   */
  @Override
  public T visitLabel(FunctionParser.LabelContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitExpr_statement(FunctionParser.Expr_statementContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitCondition(FunctionParser.ConditionContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * InitDeclWithCall, InitDeclWithAssign and InitDeclSimple are separate context types, and each
   * one gets its own callback, so the three kinds can be told apart without inspecting children.
   */
  @Override
  public T visitInitDeclWithCall(FunctionParser.InitDeclWithCallContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitInitDeclWithAssign(FunctionParser.InitDeclWithAssignContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitInitDeclSimple(FunctionParser.InitDeclSimpleContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitDeclarator(FunctionParser.DeclaratorContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitType_suffix(FunctionParser.Type_suffixContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitSimple_decl(FunctionParser.Simple_declContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * DeclByClass and DeclByType arrive as different context classes, so a subclass chooses handling
   * by overriding the right method rather than by testing the node.
   */
  @Override
  public T visitDeclByClass(FunctionParser.DeclByClassContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitDeclByType(FunctionParser.DeclByTypeContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitInit_declarator_list(FunctionParser.Init_declarator_listContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Worked case: if a subclass makes defaultResult return 0 and aggregateResult add, a node whose
   * children return 1, 2 and 3 returns 6.
   */
  @Override
  public T visitInitializer(FunctionParser.InitializerContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitInitializer_list(FunctionParser.Initializer_listContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitParam_decl_specifiers(FunctionParser.Param_decl_specifiersContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitParameter_name(FunctionParser.Parameter_nameContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitParam_type_list(FunctionParser.Param_type_listContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitParam_type(FunctionParser.Param_typeContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitParam_type_id(FunctionParser.Param_type_idContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Unary, relational, assignment and equality operator contexts each have their own callback, so
   * overriding one leaves the others on the plain child walk.
   */
  @Override
  public T visitUnary_operator(FunctionParser.Unary_operatorContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitRelational_operator(FunctionParser.Relational_operatorContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitConstant(FunctionParser.ConstantContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitFunction_decl_specifiers(FunctionParser.Function_decl_specifiersContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitPtr_operator(FunctionParser.Ptr_operatorContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitAccess_specifier(FunctionParser.Access_specifierContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitOperator(FunctionParser.OperatorContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitAssignment_operator(FunctionParser.Assignment_operatorContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitEquality_operator(FunctionParser.Equality_operatorContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * FunctionBaseVisitor is concrete, so it can be instantiated directly; it then walks the whole
   * tree with no effect and returns defaultResult or the last child's result.
   */
  @Override
  public T visitTemplate_decl(FunctionParser.Template_declContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_decl_param_list(FunctionParser.Template_decl_param_listContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_template(FunctionParser.Template_templateContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_decl_param(FunctionParser.Template_decl_paramContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_decl_keyword(FunctionParser.Template_decl_keywordContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_name(FunctionParser.Template_nameContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_args(FunctionParser.Template_argsContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_args_param_list(FunctionParser.Template_args_param_listContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitTemplate_args_param(FunctionParser.Template_args_paramContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Every no_* context is walked like any other, so its tokens reach visitTerminal one by one in
   * index order.
   */
  @Override
  public T visitNo_brackets(FunctionParser.No_bracketsContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNo_brackets_curlies_or_squares(FunctionParser.No_brackets_curlies_or_squaresContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNo_brackets_or_semicolon(FunctionParser.No_brackets_or_semicolonContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNo_angle_brackets_or_brackets(FunctionParser.No_angle_brackets_or_bracketsContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNo_curlies(FunctionParser.No_curliesContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNo_squares(FunctionParser.No_squaresContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNo_squares_or_semicolon(FunctionParser.No_squares_or_semicolonContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNo_comma_or_semicolon(FunctionParser.No_comma_or_semicolonContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Assign_water and assign_water_l2 are separate types, so handling one does not affect the
   * other's traversal.
   */
  @Override
  public T visitAssign_water(FunctionParser.Assign_waterContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitAssign_water_l2(FunctionParser.Assign_water_l2Context ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitWater(FunctionParser.WaterContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * An override that returns a value without visiting children still gives that value to the
   * parent's aggregation.
   */
  @Override
  public T visitIdentifier(FunctionParser.IdentifierContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNumber(FunctionParser.NumberContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitPtrs(FunctionParser.PtrsContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Each level of nesting adds a visitX and visitChildren frame to the call stack, so very deeply
   * nested contexts make the recursion deeper.
   */
  @Override
  public T visitFunc_ptrs(FunctionParser.Func_ptrsContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitRvalue_ref(FunctionParser.Rvalue_refContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitClass_key(FunctionParser.Class_keyContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Class_def, class_name, base_classes and base_class are walked independently, and a subclass
   * may override any one of them without the others.
   */
  @Override
  public T visitClass_def(FunctionParser.Class_defContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitClass_name(FunctionParser.Class_nameContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitBase_classes(FunctionParser.Base_classesContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitBase_class(FunctionParser.Base_classContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitType_name(FunctionParser.Type_nameContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitBase_type(FunctionParser.Base_typeContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitGcc_attribute(FunctionParser.Gcc_attributeContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Because each expression-level context goes through visitChildren, a subclass that handles only
   * leaf contexts still receives them from the enclosing levels.
   */
  @Override
  public T visitExpr(FunctionParser.ExprContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitAssign_expr(FunctionParser.Assign_exprContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * NormOr and CndExpr are distinct context types, so each is routed to its own callback.
   */
  @Override
  public T visitNormOr(FunctionParser.NormOrContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitCndExpr(FunctionParser.CndExprContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitOr_expression(FunctionParser.Or_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitAnd_expression(FunctionParser.And_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitInclusive_or_expression(FunctionParser.Inclusive_or_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitExclusive_or_expression(FunctionParser.Exclusive_or_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitBit_and_expression(FunctionParser.Bit_and_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitEquality_expression(FunctionParser.Equality_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitRelational_expression(FunctionParser.Relational_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitShift_expression(FunctionParser.Shift_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitAdditive_expression(FunctionParser.Additive_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitMultiplicative_expression(FunctionParser.Multiplicative_expressionContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Cast_expression and cast_target are separate callbacks, so a subclass can process the target
   * without overriding the whole cast.
   */
  @Override
  public T visitCast_expression(FunctionParser.Cast_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitCast_target(FunctionParser.Cast_targetContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitUnary_expression(FunctionParser.Unary_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitNew_expression(FunctionParser.New_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitUnary_op_and_cast_expr(FunctionParser.Unary_op_and_cast_exprContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitSizeof_expression(FunctionParser.Sizeof_expressionContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitSizeof(FunctionParser.SizeofContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitSizeof_operand(FunctionParser.Sizeof_operandContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitSizeof_operand2(FunctionParser.Sizeof_operand2Context ctx) {
    return visitChildren(ctx);
  }

  /**
   * Inc_dec and IncDecOp are different context types with different callbacks; overriding one does
   * not intercept the other.
   */
  @Override
  public T visitInc_dec(FunctionParser.Inc_decContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitMemberAccess(FunctionParser.MemberAccessContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitIncDecOp(FunctionParser.IncDecOpContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitInstance(FunctionParser.InstanceContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitPrimaryOnly(FunctionParser.PrimaryOnlyContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * Overriding FuncCall alone is enough to see calls, but if it does not call visitChildren,
   * arguments nested under the call are not visited.
   */
  @Override
  public T visitFuncCall(FunctionParser.FuncCallContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitArrayIndexing(FunctionParser.ArrayIndexingContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * MemberAccess and PtrMemberAccess have separate callbacks, so code handling one kind of member
   * access must also override the other to cover both.
   */
  @Override
  public T visitPtrMemberAccess(FunctionParser.PtrMemberAccessContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitFunction_argument_list(FunctionParser.Function_argument_listContext ctx) {
    return visitChildren(ctx);
  }

  @Override
  public T visitFunction_argument(FunctionParser.Function_argumentContext ctx) {
    return visitChildren(ctx);
  }

  /**
   * As the last callback here, primary_expression follows the same rule: its value is whatever its
   * final child returned, or null if it has no children.
   */
  @Override
  public T visitPrimary_expression(FunctionParser.Primary_expressionContext ctx) {
    return visitChildren(ctx);
  }
}

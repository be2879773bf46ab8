// A fuzzy grammar for the bodies of C and C++ functions. The body is a flat sequence of
// statements: braces and preprocessor conditionals are statements of their own, a block starter
// is its header alone, and a token that nothing else takes is water.
grammar Function;

statements : statement* EOF ;

// Where a statement reads two ways the earlier alternative wins: a whole do loop before the `do`
// header, a declaration before an expression (`a * b;`), and water last.
statement : opening_curly | closing_curly | do_statement1 | block_starter | jump_statement | label
          | simple_decl | expr_statement | pre_opener | pre_else | pre_closer | comment | water ;

pre_opener : PRE_IF ;
pre_else : PRE_ELSE ;
pre_closer : PRE_ENDIF ;
comment : COMMENT ;
opening_curly : '{' ;
closing_curly : '}' ;

block_starter : try_statement | catch_statement | if_statement | else_statement | switch_statement
              | for_statement | do_statement | while_statement ;
try_statement : 'try' ;
catch_statement : 'catch' '(' (param_type | '...') ')' ;
if_statement : 'if' '(' condition ')' ;
else_statement : 'else' ;
switch_statement : 'switch' '(' condition ')' ;
for_statement : 'for' '(' (for_init_statement | ';') condition? ';' expr? ')' ;
do_statement : 'do' ;
while_statement : 'while' '(' condition ')' ;
do_statement1 : 'do' statement 'while' '(' condition ')' ';' ;
for_init_statement : simple_decl | expr ';' ;

jump_statement : 'break' ';'           # BreakStatement
               | 'continue' ';'        # ContinueStatement
               | 'goto' identifier ';' # GotoStatement
               | 'return' expr? ';'    # ReturnStatement
               | 'throw' expr? ';'     # ThrowStatement
               ;
label : identifier ':' | 'case' expr ':' | 'default' ':' ;
expr_statement : expr? ';' ;
condition : expr | type_name declarator '=' assign_expr | (no_brackets_or_semicolon | '(' condition? ')')+ ;

simple_decl : 'typedef'? template_decl? function_decl_specifiers* var_decl ';' ;
var_decl : class_def init_declarator_list?               # DeclByClass
         | gcc_attribute? type_name init_declarator_list # DeclByType
         ;
init_declarator_list : init_declarator (',' init_declarator)* ;
init_declarator : declarator '(' function_argument_list ')' # InitDeclWithCall
                | declarator '=' initializer                # InitDeclWithAssign
                | declarator                                # InitDeclSimple
                ;
// A function pointer has a parameter list, which keeps `(*fp)(int)` from reading as a call.
declarator : ((ptrs | rvalue_ref)? identifier type_suffix* | '(' func_ptrs identifier ')' type_suffix+) gcc_attribute? ;
type_suffix : '[' (expr | no_squares+)? ']' | param_type_list ;
initializer : assign_expr | '{' initializer_list? '}'
            | (assign_water | '(' assign_water_l2* ')' | '{' assign_water_l2* '}')+ ;
initializer_list : initializer (',' initializer)* ','? ;

param_type_list : '(' ('void' | param_type (',' param_type)* (',' '...')?)? ')' ;
param_type : param_decl_specifiers param_type_id ;
param_decl_specifiers : 'register'? type_name ;
param_type_id : ptrs? ('(' param_type_id ')' | parameter_name?) type_suffix* ;
parameter_name : identifier ;

function_decl_specifiers : 'static' | 'extern' | 'inline' | 'register' | 'virtual' | 'explicit' | 'friend' ;
ptr_operator : '*' | '&' ;
ptrs : (ptr_operator ('const' | 'volatile')?)+ ;
func_ptrs : ptrs ;
rvalue_ref : '&&' ;

// Type words are taken as few as the declaration allows, so `int x` leaves `x` as the name.
type_name : ('const' | 'volatile')*
            ( class_key identifier
            | ('signed' | 'unsigned') base_type*?
            | base_type+? (template_args ('::' base_type template_args?)*)? ) ;
base_type : 'void' | identifier ;
gcc_attribute : '__attribute__' '(' '(' (no_brackets | '(' no_brackets* ')')* ')' ')' ;

class_key : 'struct' | 'class' | 'union' | 'enum' ;
class_def : class_key class_name? base_classes? '{' (no_curlies | '{' no_curlies* '}')* '}' ;
class_name : identifier ;
base_classes : ':' base_class (',' base_class)* ;
base_class : 'virtual'? access_specifier? 'virtual'? identifier template_args? ;
access_specifier : 'public' | 'private' | 'protected' ;

template_decl : 'template' '<' template_decl_param_list? '>' ;
template_decl_param_list : template_decl_param (',' template_decl_param)* ;
template_decl_param : (template_template? template_decl_keyword identifier? | param_type) ('=' no_comma_or_semicolon+?)? ;
template_template : 'template' '<' template_decl_param_list? '>' ;
template_decl_keyword : 'typename' | 'class' ;
template_name : identifier ;
template_args : '<' template_args_param_list? '>' ;
template_args_param_list : template_args_param (',' template_args_param)* ;
template_args_param : (no_angle_brackets_or_brackets | template_args | '(' template_args_param_list? ')')+? ;

// One token other than those that the name excludes.
no_brackets : ~('(' | ')') ;
no_brackets_curlies_or_squares : ~('(' | ')' | '{' | '}' | '[' | ']') ;
no_brackets_or_semicolon : ~('(' | ')' | ';') ;
no_angle_brackets_or_brackets : ~('<' | '>' | '(' | ')') ;
no_curlies : ~('{' | '}') ;
no_squares : ~('[' | ']') ;
no_squares_or_semicolon : ~('[' | ']' | ';') ;
no_comma_or_semicolon : ~(',' | ';') ;

// Water: tokens that nothing else structures.
assign_water : ~('(' | ')' | '{' | '}' | ',' | ';') ;
assign_water_l2 : ~('(' | ')' | '{' | '}') ;
water : . ;

identifier : (ALPHA_NUMERIC '::')* (ALPHA_NUMERIC | 'operator' operator) ;
operator : '(' ')' | '[' ']' | no_brackets_curlies_or_squares ;
constant : number | CHARACTER | STRING+ ;
number : INTEGER | FLOATING ;
unary_operator : '&' | '*' | '+' | '-' | '~' | '!' ;
relational_operator : '<' | '>' | '<=' | '>=' ;
equality_operator : '==' | '!=' ;
assignment_operator : '=' | '*=' | '/=' | '%=' | '+=' | '-=' | '<<=' | '>>=' | '&=' | '^=' | '|=' ;

// One rule a level, lowest precedence first.
expr : assign_expr (',' expr)? ;
assign_expr : conditional_expression (assignment_operator assign_expr)? ;
conditional_expression : or_expression                                     # NormOr
                       | or_expression '?' expr ':' conditional_expression # CndExpr
                       ;
or_expression : and_expression ('||' and_expression)* ;
and_expression : inclusive_or_expression ('&&' inclusive_or_expression)* ;
inclusive_or_expression : exclusive_or_expression ('|' exclusive_or_expression)* ;
exclusive_or_expression : bit_and_expression ('^' bit_and_expression)* ;
bit_and_expression : equality_expression ('&' equality_expression)* ;
equality_expression : relational_expression (equality_operator relational_expression)* ;
relational_expression : shift_expression (relational_operator shift_expression)* ;
// `>>` is two tokens, so that nested template arguments close with `>` `>`.
shift_expression : additive_expression (('<<' | '>' '>') additive_expression)* ;
additive_expression : multiplicative_expression (('+' | '-') multiplicative_expression)* ;
multiplicative_expression : cast_expression (('*' | '/' | '%') cast_expression)* ;
cast_expression : '(' cast_target ')' cast_expression | unary_expression ;
cast_target : type_name ptr_operator* ;
unary_expression : inc_dec cast_expression | unary_op_and_cast_expr | sizeof_expression | new_expression
                 | postfix_expression ;
new_expression : '::'? 'new' type_name ('[' (expr | no_squares_or_semicolon+) ']' | '(' function_argument_list ')')? ;
unary_op_and_cast_expr : unary_operator cast_expression ;
sizeof_expression : sizeof '(' sizeof_operand ')' | sizeof sizeof_operand2 ;
sizeof : 'sizeof' ;
sizeof_operand : type_name ptr_operator* ;
sizeof_operand2 : unary_expression ;
inc_dec : '++' | '--' ;
postfix_expression : postfix_expression '.' identifier                    # MemberAccess
                   | postfix_expression '->' identifier                   # PtrMemberAccess
                   | postfix_expression inc_dec                           # IncDecOp
                   | postfix_expression '(' function_argument_list ')'    # FuncCall
                   | postfix_expression '[' expr ']'                      # ArrayIndexing
                   | template_name template_args                          # Instance
                   | primary_expression                                   # PrimaryOnly
                   ;
function_argument_list : (function_argument (',' function_argument)*)? ;
function_argument : assign_expr | initializer ;
primary_expression : identifier | constant | '(' expr ')' ;

PRE_IF : '#' [ \t]* ('if' | 'ifdef' | 'ifndef') LINE_REST ;
PRE_ELSE : '#' [ \t]* ('elif' | 'else') LINE_REST ;
PRE_ENDIF : '#' [ \t]* 'endif' LINE_REST ;
PRE_OTHER : '#' LINE_REST -> skip ;
fragment LINE_REST : ('\\' '\r'? '\n' | ~[\r\n])* ;
COMMENT : '/*' .*? '*/' | '//' ~[\r\n]* ;
ALPHA_NUMERIC : [a-zA-Z_] [a-zA-Z_0-9]* ;
INTEGER : ('0' [xX] [0-9a-fA-F]+ | [0-9]+) [uUlL]* ;
FLOATING : ([0-9]+ '.' [0-9]* | '.' [0-9]+) EXPONENT? [fFlL]? | [0-9]+ EXPONENT [fFlL]? ;
fragment EXPONENT : [eE] [+-]? [0-9]+ ;
CHARACTER : [LuU]? '\'' ('\\' . | ~['\\\r\n])* '\'' ;
STRING : ('L' | 'u8' | 'u' | 'U')? '"' ('\\' . | ~["\\\r\n])* '"' ;
WHITESPACE : [ \t\r\n\f]+ -> skip ;
OTHER : . ;

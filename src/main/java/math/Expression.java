/*
 * Evaluation is deferred: the parser returns a tree of these, and each evaluate call computes
 * again from its parts.
 */
package math;

/**
 * A parsed expression; ExpressionParser builds one per text.
 */
public interface Expression {

    Value evaluate();
}

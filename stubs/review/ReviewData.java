// Stand-in for Play review's ReviewInfo.
package review;

public abstract class ReviewData {
}

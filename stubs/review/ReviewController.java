// Stand-in for Play review's manager base: the handler the review flow's result receiver reports on.
package review;

public class ReviewController {
    public final Object handler;

    public ReviewController(Object handler) {
        this.handler = handler;
    }
}

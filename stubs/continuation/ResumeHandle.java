// Stand-in for Kotlin's Continuation under a readable name.
package continuation;

public interface ResumeHandle extends u3.c_2 {
}

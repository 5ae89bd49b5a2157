// Stand-in for GMS Tasks' TaskExecutors: a = the main-thread executor.
package y3;

public final class i {
    public static final E.f a = new E.f();
}

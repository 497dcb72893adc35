package com.a.a;

/**
 * Stand-in for Volley's Response: its listener types, handed on to Volley by com.a.a.a.i.
 */
public class m {

    /** Response listener. */
    public interface b<T> {
        void a(T response);
    }

    /** Error listener. */
    public interface a {
        void a(r error);
    }
}

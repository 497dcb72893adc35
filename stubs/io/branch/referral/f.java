package io.branch.referral;

/**
 * Stand-in for a Branch error (no Branch server).
 */
public class f {
    private final String message;

    public f(String message) {
        this.message = message;
    }

    /** Error message. */
    public String a() {
        return message;
    }
}

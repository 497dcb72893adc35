package io.branch.referral;

/**
 * Stand-in for a Branch error (no Branch server).
 */
public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

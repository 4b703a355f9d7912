package com.telvotor.baselibrary.http.exception;

/**
 * A failed request, with the text shown to the user.
 */
public class ApiException extends Exception {
    private final String displayMessage;

    public ApiException(Throwable cause, String displayMessage) {
        super(displayMessage, cause);
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}

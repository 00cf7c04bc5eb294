// Stand-in for Play services' task: complete when made, with a result or an exception.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Gives null on failure; Play services' task throws instead.
     */
    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnComplete<T> listener) {
        listener.onComplete(this);
        return this;
    }

    /**
     * Calls the listener at once and ignores the activity; Play services calls it later on the
     * main thread.
     */
    public Task<T> addOnSuccessListener(Activity activity, OnSuccess<? super T> listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailure listener) {
        if (!isSuccessful()) {
            listener.onFailure(exception);
        }
        return this;
    }

    public interface OnComplete<T> {
        void onComplete(Task<T> task);
    }

    public interface OnSuccess<T> {
        void onSuccess(T result);
    }

    public interface OnFailure {
        void onFailure(Exception exception);
    }
}

// Stand-in for Play services' task: complete when made, with a result or an exception.
package x2;

import android.app.Activity;

public class i_2<T> {
    private final T result;
    private final Exception exception;

    public i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean q() {
        return exception == null;
    }

    public T m() {
        return result;
    }

    public i_2<T> c(OnComplete<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public i_2<T> g(Activity activity, OnSuccess<? super T> listener) {
        if (q()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public i_2<T> d(Activity activity, OnFailure listener) {
        if (!q()) {
            listener.onFailure(exception);
        }
        return this;
    }

    public interface OnComplete<T> {
        void onComplete(i_2<T> task);
    }

    public interface OnSuccess<T> {
        void onSuccess(T result);
    }

    public interface OnFailure {
        void onFailure(Exception exception);
    }
}

// Replacement for the app's loading dialog class, which no library holds: a small working replacement written for this project.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Loading dialog: an AlertDialog showing the message, in the given theme. */
public class MyLoading {

    public static class Builder {
        private Context context;
        private int theme;
        private String message;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialog build() {
            return new AlertDialog.Builder(context, theme).setMessage(message).create();
        }
    }
}

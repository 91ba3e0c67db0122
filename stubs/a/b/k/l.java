package a.b.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for AppCompat's AlertDialog and its builder a_2 under their shortened names. */
public class l extends AlertDialog {
    l(Context context) {
        super(context);
    }

    public static class a_2 {
        /** The parameters: h message, r cancelable, i/k and l/n positive and negative text/listener. */
        public final a_2 a_5 = this;
        final Context context;
        public CharSequence h;
        public boolean r = true;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;

        public a_2(Context context) {
            this.context = context;
        }

        public l a() {
            l dialog = new l(context);
            dialog.setMessage(h);
            dialog.setCancelable(r);
            dialog.setButton(BUTTON_POSITIVE, i, k);
            dialog.setButton(BUTTON_NEGATIVE, l, n);
            return dialog;
        }
    }
}

/*
 * Builds an alert dialog with an empty title and one fixed message saying that features are in
 * preparation, closed by an OK button.
 */
package math.dict.abderrahmane.formula;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class ExempleDialog2 extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("")
                .setMessage("In preparation, wait for more premium features")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Does nothing; pressing OK only lets the dialog dismiss itself.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        return builder.create();
    }
}

/*
 * Builds the About alert dialog, which has a title, a fixed message with a version string and a
 * note that more rules will be added, and an OK button.
 */
package math.dict.abderrahmane.formula;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class ExempleDialog extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("About")
                .setMessage("version: 1.0.6 \n" +
                        "developped by: Sami Tazi\n\n" +
                        "\n" +
                        "We inform you that the application is not yet complete and we will increase " +
                        " the rules every time so that the application is comprehensive for mathematics")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Left empty because AlertDialog dismisses itself when a button is pressed, so
                    // OK only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        return builder.create();
    }
}

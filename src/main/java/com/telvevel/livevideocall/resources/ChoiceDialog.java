package com.telvevel.livevideocall.resources;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A choice dialog: a coloured top with an icon, a title and a list of items. Picking an item calls
 * the listener with its index and the item, then closes the dialog.
 */
public class ChoiceDialog {

    private final Context context;
    private final View view;
    private final Dialog dialog;

    /** Called with the index and the item that was picked. */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(int index, T item);
    }

    public ChoiceDialog(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(Resources.Layout.dialog_choice, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
    }

    /** Sets the top colour from a colour resource. */
    public ChoiceDialog setTopColorRes(int colorRes) {
        view.findViewById(Resources.Id.ld_color_area).setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /** Sets the title from a string resource. */
    public ChoiceDialog setTitle(int titleRes) {
        ((TextView) view.findViewById(Resources.Id.ld_title)).setText(titleRes);
        return this;
    }

    /** Sets the icon from a drawable resource. */
    public ChoiceDialog setIcon(int iconRes) {
        ((ImageView) view.findViewById(Resources.Id.ld_icon)).setImageResource(iconRes);
        return this;
    }

    public <T> ChoiceDialog setItems(final T[] items, final OnItemSelectedListener<T> listener) {
        ListView choices = view.findViewById(Resources.Id.ld_choices);
        choices.setAdapter(new ArrayAdapter<T>(context, Resources.Layout.item_simple_text, items));
        choices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                listener.onItemSelected(position, items[position]);
                dialog.dismiss();
            }
        });
        return this;
    }

    /** Shows the dialog and returns it. */
    public Dialog show() {
        dialog.show();
        return dialog;
    }
}

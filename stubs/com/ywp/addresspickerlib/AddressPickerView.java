// Stand-in for AddressPickerView (com.ywp.addresspickerlib): the library's bundled address list is
// not here, so province, city and area are typed into three fields; 确定 hands them to the listener.
package com.ywp.addresspickerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AddressPickerView extends LinearLayout {

    private final EditText province;
    private final EditText city;
    private final EditText area;
    private OnAddressPickerSureListener listener;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        province = field(context, "省份");
        city = field(context, "城市");
        area = field(context, "区县");
        Button sure = new Button(context);
        sure.setText("确定");
        // The three fields' text, empty text included, goes to the listener as typed, whereas the
        // library's picker offers only entries from its list.
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSureClick(province.getText().toString(), city.getText().toString(),
                        area.getText().toString());
            }
        });
        addView(sure);
    }

    private EditText field(Context context, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine();
        addView(editText);
        return editText;
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String province, String city, String area);
    }
}

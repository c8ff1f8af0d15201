/*
 * Shows the top level of an organization's contact list and can let the user pick people from it.
 * getData fetches the first page of org units and employees, puts the first entry in the company
 * header and the rest into the list drawn by ContactsAdapter. When the "source" extra is "1", rows
 * get check marks and a select-all control, and setAllNum keeps the bottom headcount, the
 * allSelect flag and each row's select flag in step, comparing against the allNum total from the
 * load. Submitting a search or tapping a department row opens ContactsDepartmentActivity with the
 * company code and name.
 */
package com.belmeto.home.logContacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.ContactEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.CircleImageView;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.hospital.base.BaseAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scut.carson_ho.searchview.EditText_Clear;

/*
 * 通讯录
 *  */
public class ContactsActivity extends BaseAct {
    @BindView(R.id.etSearch)
    EditText_Clear etSearch;
    /**
     * Last submitted search keyword; it is only forwarded to the department screen, and the list
     * here is not filtered by it.
     */
    private String key = "";
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rlAllSelect)
    RelativeLayout rlAllSelect;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.rvView)
    RecyclerView rvView;
    @BindView(R.id.ivSearchEmpty)
    ImageView ivSearchEmpty;
    @BindView(R.id.tvSearchEmpty)
    TextView tvSearchEmpty;
    @BindView(R.id.tv2SearchEmpty)
    TextView tv2SearchEmpty;
    @BindView(R.id.tvBottomNum)
    TextView tvBottomNum;
    @BindView(R.id.ivBottomSure)
    TextView ivBottomSure;

    @BindView(R.id.ivBottomInit)
    TextView ivBottomInit;
    @BindView(R.id.llSearchEmpty)
    LinearLayout llSearchEmpty;
    /**
     * Adapter over list; both share the same list object, so getData fills it with addAll and then
     * calls notifyDataSetChanged instead of replacing it.
     */
    private ContactsAdapter contactsAdapter;
    private List<ContactEntity> list = new ArrayList<>();
    @BindView(R.id.ivAllStatus)
    ImageView ivAllStatus;
    /**
     * "1" turns on selection mode. onCreate overwrites this default with the intent extra, which
     * is null when absent, and null compares unequal to "1", so the plain view is shown.
     */
    private String source = "0";

    /**
     * Select-all flag; while true the adapter draws every check mark as selected whatever each
     * row's own flag says.
     */
    private boolean allSelect = false;
    /**
     * Sum of empNum over the selected rows, rebuilt from zero by each setAllNum call.
     */
    private int pepleNum = 0;
    /**
     * Sum of empNum over all loaded rows, added in getData; setAllNum treats pepleNum equal to
     * this as everything selected.
     */
    private int allNum = 0;
    /**
     * Sent as pageNum; nothing in this class changes it, so only page 1 with 20 entries is
     * requested.
     */
    private int currentPage = 1;
    /**
     * Code of the header entry from the last load, forwarded to the department screen; it stays
     * "0" until a load returns entries.
     */
    private String companyCode = "0";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);
        source = getIntent().getStringExtra("source");
    }

    @Override
    public void initData() {
        initState();


        // Selection mode shows the bottom headcount bar and the select-all row; otherwise both are
        // removed from the layout.
        if ("1".equals(source)) {
            rlBottom.setVisibility(View.VISIBLE);
            rlAllSelect.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
            rlAllSelect.setVisibility(View.GONE);
        }

        // Only the keyboard's search action is handled: a non-empty keyword opens the department
        // screen and returns false, while an empty one shows a toast; that case and every other
        // action return true, marking the event consumed.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //**处理搜索逻辑*/
                    if (!Utils.isNull(v.getText().toString())) {
                        key = v.getText().toString();
                        etSearch.setText(key);
                        Intent intent = new Intent(ContactsActivity.this, ContactsDepartmentActivity.class);
                        // The mode is passed here under the extra "type", while a row tap passes
                        // it under "source".
                        intent.putExtra("type", source);
                        intent.putExtra("key", key);
                        intent.putExtra("companyCode", companyCode);
                        intent.putExtra("companyNmae", tvCompany.getText().toString());
                        startActivity(intent);
                        return false;
                    } else {
                        MyToast.show("请输入关键词");
                    }
                }
                return true;
            }
        });

        rvView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        contactsAdapter = new ContactsAdapter(R.layout.item_contacts, list);
        rvView.setAdapter(contactsAdapter);

        // The loading indicator is dismissed in both the success and the error callback.
        showLoading();
        getData();
    }

    /**
     * Requests page currentPage with 20 entries and an empty orgCode, signs the parameters with
     * SignUtils2.makeSignStr, and parses the reply as LzyResponse<List<ContactEntity>>; the result
     * arrives in onSuccess or onError.
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", currentPage + "");
        param.put("pageSize", "20");
        param.put("orgCode", "");

        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<ContactEntity>>>() {
        }.getType(), null, Urls.selectOrgAndEmpByCode, SignUtils2.makeSignStr(param), false, new ObserverCallback<List<ContactEntity>>() {
            @Override
            public void onSuccess(List<ContactEntity> bean) {
                dismissLoading();
                // The first entry describes the company itself. With 5 entries, entry 0 fills the
                // header and entries 1 to 4 become rows; with exactly 1 entry it fills the header
                // and is also added as the only row.
                if (bean.size() > 0) {
                    tvCompany.setText(bean.get(0).getEmployeeName());
                    companyCode = bean.get(0).getEmployeeCode();
                    if (bean.size() > 1) {
                        list.addAll(bean.subList(1, bean.size()));
                    } else {
                        list.addAll(bean);
                    }
                    // The empty-state panel replaces the list when no rows were added.
                    if (list.size() == 0) {
                        rvView.setVisibility(View.GONE);
                        llSearchEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rvView.setVisibility(View.VISIBLE);
                        llSearchEmpty.setVisibility(View.GONE);
                    }
                    contactsAdapter.notifyDataSetChanged();
                } else {
                    // An empty reply leaves the header text and companyCode unchanged.
                    rvView.setVisibility(View.GONE);
                    llSearchEmpty.setVisibility(View.VISIBLE);
                }

                // Adds each row's empNum, converted by Utils.changeNumber, onto allNum without
                // resetting it first; rows with "3" and "5" give 8.
                for (int i = 0; i < list.size(); i++) {
                    allNum = allNum + Utils.changeNumber(list.get(i).getEmpNum());
                }
            }

            @Override
            public void onError(String erro) {
                dismissLoading();
                // Utils.onErrorTips turns the error text into the toast message.
                MyToast.show(Utils.onErrorTips(erro));
            }
        });

    }

    ///选中时，人数相加
    private void setAllNum(boolean isUnselect) {
        // Rebuilds pepleNum from zero. With allSelect set it flags every row and sums all of them;
        // otherwise isUnselect true clears every row's flag and leaves the sum at 0, and false
        // sums only the flagged rows. Example: rows of 3 and 5 with allNum 8 and only the 5 row
        // flagged give 5.
        pepleNum = 0;
        if (allSelect) {
            for (int i = 0; i < list.size(); i++) {
                pepleNum = pepleNum + Utils.changeNumber(list.get(i).getEmpNum());
                list.get(i).setSelect(true);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (isUnselect) {
                    list.get(i).setSelect(false);
                } else {
                    if (list.get(i).isSelect()) {
                        pepleNum = pepleNum + Utils.changeNumber(list.get(i).getEmpNum());
                    }
                }
            }
        }
        // The select-all icon and flag follow the sum: flagging the 3 row as well reaches 8 and
        // turns select-all on. With no rows both values are 0, so this branch also sets allSelect.
        if (pepleNum == allNum) {
            allSelect = true;
            ivAllStatus.setBackgroundResource(R.drawable.icon_fx_select);
        } else {
            allSelect = false;
            ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
        }
        // Shown as the count followed by "人", for example "5人".
        tvBottomNum.setText(pepleNum + "人");
    }


    /**
     * Handles the back button, the select-all row and the bottom bar; ContactsActivity_ViewBinding
     * routes those three ids here through debouncing listeners.
     */
    @OnClick({R.id.iv_ContactsBack, R.id.rlStatus, R.id.rlBottom})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_ContactsBack) {
            finish();
        } else if (view.getId() == R.id.rlStatus) {
            // Turning select-all off passes true so setAllNum clears every row flag; turning it on
            // passes false with allSelect already true, so every row is flagged; the whole list is
            // then redrawn.
            if (allSelect) {
                allSelect = false;
                ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                setAllNum(true);
            } else {
                allSelect = true;
                ivAllStatus.setBackgroundResource(R.drawable.icon_fx_select);
                setAllNum(false);
            }
            contactsAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.rlBottom) {
            // The bottom bar reacts only when nothing is selected, by showing a toast.
            if (pepleNum == 0) {
                MyToast.show("当前选择为0人");
            }
        }
    }

    /**
     * Binds ContactEntity rows into item_contacts, whose layout holds both a department block and
     * an employee block; convert shows one of them and reads source, allSelect and ivAllStatus
     * from the activity.
     */
    class ContactsAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

        public ContactsAdapter(int layoutResId, List<ContactEntity> viewCourseList) {
            super(layoutResId, viewCourseList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactEntity entity) {
            LinearLayout llCompany = helper.getView(R.id.llCompany);
            ImageView ivStatus = helper.getView(R.id.ivStatus);
            RelativeLayout rlStatus = helper.getView(R.id.rlStatus);

            TextView tvContactsName = helper.getView(R.id.tvContactsName);
            TextView tvContactsNum = helper.getView(R.id.tvContactsNum);
            View spaceView = helper.getView(R.id.spaceView);

            LinearLayout llEmployees = helper.getView(R.id.llEmployees);
            ImageView ivEmployeesStatus = helper.getView(R.id.ivEmployeesStatus);

            CircleImageView ivEmployees = helper.getView(R.id.ivEmployees);

            ImageView tvEmployeesPhone = helper.getView(R.id.tvEmployeesPhone);
            RelativeLayout rlEmployeesStatus = helper.getView(R.id.rlEmployeesStatus);
            TextView tvEmployeesName = helper.getView(R.id.tvEmployeesName);
            TextView tvEmployeesJob = helper.getView(R.id.tvEmployeesJob);
            View employeesSpaceView = helper.getView(R.id.employeesSpaceView);
            // Type "0" is a department row with its name and "(count)"; any other type is drawn as
            // an employee with avatar, name and post.
            if ("0".equals(entity.getType())) {
                llCompany.setVisibility(View.VISIBLE);
                llEmployees.setVisibility(View.GONE);
                tvContactsName.setText(entity.getEmployeeName());
                tvContactsNum.setText("(" + entity.getEmpNum() + ")");

                if ("1".equals(source)) {
                    spaceView.setVisibility(View.GONE);
                    rlStatus.setVisibility(View.VISIBLE);
                    // The check mark shows selected when select-all is on or the row's own flag is
                    // set.
                    if (allSelect) {
                        ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    } else {
                        if (entity.isSelect()) {
                            ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                        } else {
                            ivStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                        }
                    }

                } else {
                    spaceView.setVisibility(View.VISIBLE);
                    rlStatus.setVisibility(View.GONE);
                }
            } else {
                llCompany.setVisibility(View.GONE);
                llEmployees.setVisibility(View.VISIBLE);
                GlideUtils.loadAvatar(ContactsActivity.this, entity.getHeadPhotoThumbUrl(), ivEmployees);
                tvEmployeesName.setText(entity.getEmployeeName());
                tvEmployeesJob.setText(entity.getPost());

                if ("1".equals(source)) {
                    employeesSpaceView.setVisibility(View.GONE);
                    rlEmployeesStatus.setVisibility(View.VISIBLE);

                    if (allSelect) {
                        ivEmployeesStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    } else {
                        if (entity.isSelect()) {
                            ivEmployeesStatus.setBackgroundResource(R.drawable.icon_fx_select);
                        } else {
                            ivEmployeesStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                        }
                    }
                } else {

                    employeesSpaceView.setVisibility(View.VISIBLE);
                    rlEmployeesStatus.setVisibility(View.GONE);
                }
            }
            // Listeners are reattached on every bind so a recycled view acts on the entity it now
            // shows. Unchecking also clears select-all and its icon; checking leaves select-all to
            // setAllNum, which turns it on once the sum equals allNum.
            rlStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.isSelect()) {
                        entity.setSelect(false);
                        ivStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                        allSelect = false;
                        ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    } else {
                        entity.setSelect(true);
                        ivStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    }
                    setAllNum(false);
                }
            });
            // Same toggle for the employee block's check mark, updating its own icon.
            rlEmployeesStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.isSelect()) {
                        entity.setSelect(false);
                        ivEmployeesStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                        allSelect = false;
                        ivAllStatus.setBackgroundResource(R.drawable.shape_circle_dddddd_10);
                    } else {
                        entity.setSelect(true);
                        ivEmployeesStatus.setBackgroundResource(R.drawable.icon_fx_select);
                    }
                    setAllNum(false);
                }
            });
            // Row taps are dropped while Urls.antiShake.check() returns true. Only department rows
            // navigate, passing their employeeCode as "orgCode" plus the mode, company code and
            // name, and the department name; employee rows ignore the tap.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Urls.antiShake.check()) {
                        return;
                    }
                    if ("0".equals(entity.getType())) {
                        Intent intent = new Intent(ContactsActivity.this, ContactsDepartmentActivity.class);
                        intent.putExtra("orgCode", entity.getEmployeeCode());
                        intent.putExtra("source", source);
                        intent.putExtra("companyCode", companyCode);
                        intent.putExtra("companyNmae", tvCompany.getText().toString());
                        intent.putExtra("department", entity.getEmployeeName());
                        startActivity(intent);
                    }
                }
            });
        }
    }
}

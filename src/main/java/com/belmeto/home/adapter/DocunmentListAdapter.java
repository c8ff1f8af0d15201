/*
 * Binds document and folder rows in a list and handles their taps. convert fills each row from a
 * DocunmentEntity, choosing icon and size by dataType and fileType and marking the search key set
 * by searchNotifyDataSetChanged. A tap on the middle area goes to lookDocunment, and a tap on the
 * more area opens a bottom menu. lookDocunment either opens a child folder screen one level deeper
 * or, for files, passes through the storage permission request to openFile. openFile then opens a
 * preview of a file already in MyApp.downloadFiles, or marks the row's progress and starts
 * DownloadService.
 */
package com.belmeto.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.document.DocumentBaseSecondActivity;
import com.belmeto.home.document.DocumentDetailActivity;
import com.belmeto.home.document.DocumentPreviewActivity;
import com.belmeto.home.document.DownloadService;
import com.belmeto.home.entity.DocunmentEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.PermissionUtils;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.BottomListsDialog;
import com.belmeto.view.SelectDialogListener;
import com.belmeto.view.ShareDialog;
import com.belmeto.view.ShareDialogListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocunmentListAdapter extends BaseQuickAdapter<DocunmentEntity, BaseViewHolder> {
    private Context context;
    /**
     * Depth of the folder being shown; lookDocunment passes level + 1 to the child folder screen.
     */
    private int level;
    /**
     * Directory entries supplied by the caller; lookDocunment hands them on to the child folder
     * screen.
     */
    private ArrayList<Map<String, String>> directoryList = new ArrayList<>();
    private BottomListsDialog bottomListsDialog = null;
    private BottomListsDialog bottomListsFolderDialog = null;
    private List<String> dialogList = new ArrayList<>();
    private List<String> dialogFolderList = new ArrayList<>();
    /**
     * Search text; when Utils.isNull reports it empty, titles are shown as they are, otherwise
     * matcherSearchTitle marks the key in the main color.
     */
    private String key;
    /**
     * When 1, rows show a read count and hide the more icon; any other value hides the count and
     * shows the icon.
     */
    private int type;
    /**
     * Passed unchanged to DownloadService with each download started here.
     */
    private String tag;

    /**
     * Stores the new search text and rebinds every row, so each title is redrawn with or without
     * the match marked.
     */
    public void searchNotifyDataSetChanged(String key) {
        this.key = key;
        notifyDataSetChanged();
    }

    public DocunmentListAdapter(int layoutResId, Context context, List<DocunmentEntity> data, int Level,int type, ArrayList<Map<String, String>> directoryList,String tag) {
        super(layoutResId, data);
        this.context = context;
        level = Level;
        this.directoryList = directoryList;
        this.tag=tag;
        this.type=type;
        // File menu: the click handler in convert treats positions 0 to 3 as share, view, details
        // and cancel, so this order must stay in step with those position checks.
        dialogList.add("分享");
        dialogList.add("查看");
        dialogList.add("详细信息");
        dialogList.add("取消");
        // The folder menu has no share entry, so view is position 0, details position 1 and cancel
        // position 2.
        dialogFolderList.add("查看");
        dialogFolderList.add("详细信息");
        dialogFolderList.add("取消");

    }


    @Override
    protected void convert(BaseViewHolder holder, DocunmentEntity entity) {
        ImageView ivIcon = holder.getView(R.id.ivIconType);
        LinearLayout llMiddle = holder.getView(R.id.llMidel);
        TextView tvItemTitle = holder.getView(R.id.tvItemTitle);
        TextView tvItemDate = holder.getView(R.id.tvItemDate);
        TextView tvItemSize = holder.getView(R.id.tvItemSize);
        TextView tvPeople = holder.getView(R.id.tvPeople);
        ImageView ivMore = holder.getView(R.id.ivMore);
        RelativeLayout llMore=holder.getView(R.id.llMore);
        ProgressBar progressBar=holder.getView(R.id.progressBar);
        if(type==1){
            tvPeople.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            tvPeople.setText(Utils.changeCounts(entity.getReadNum())+"人已读");
        }else{
            tvPeople.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        }
        // Progress 0 means no download and 100 means finished, so the bar shows only for values 1
        // to 99; openFile sets 1 so the bar appears as soon as a download is started.
        if(entity.getProgress()==0||entity.getProgress()==100){
            progressBar.setVisibility(View.GONE);
        }else{
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(entity.getProgress());
        }
        final String dataType = entity.getDataType();
        final String fileType = entity.getFileType();
        if (Utils.isNull(key)) {
            tvItemTitle.setText(entity.getDataTitle());
        } else {
            tvItemTitle.setText(Utils.matcherSearchTitle(context.getResources().getColor(R.color.main_color), entity.getDataTitle(), key));
        }

        // Upload time is preferred; the creation time is used only when no upload time is set.
        if (!Utils.isNull(entity.getUploadTime())) {
            tvItemDate.setText(Utils.getAccurateDate(entity.getUploadTime()));
        } else {
            tvItemDate.setText(Utils.getAccurateDate(entity.getCreateTime()));
        }
        // dataType "1" is a file: fileType 1 to 4 picks a specific icon, anything else the default
        // icon, and the size is formatted by changeKM. Every other dataType is drawn as a folder.
        if ("1".equals(dataType)) {
            if ("1".equals(fileType)) {
                Glide.with(context).load(R.drawable.icon_w).into(ivIcon);
            } else if ("2".equals(fileType)) {
                Glide.with(context).load(R.drawable.icon_x).into(ivIcon);
            } else if ("3".equals(fileType)) {
                Glide.with(context).load(R.drawable.icon_p).into(ivIcon);
            } else if ("4".equals(fileType)) {
                Glide.with(context).load(R.drawable.icon_pdf).into(ivIcon);
            } else {
                Glide.with(context).load(R.drawable.icon_file_default).into(ivIcon);
            }
            tvItemSize.setText(Utils.changeKM(entity.getDataSize()));

        } else {
            Glide.with(context).load(R.drawable.icon_folder_big).into(ivIcon);
            // Cleared explicitly because a recycled row may still hold a file's size.
            tvItemSize.setText("");
        }
        llMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read from the view at tap time, so it is the text currently shown,
                // and getLayoutPosition gives the row's position at that moment rather than at
                // bind time.
                lookDocunment(entity, tvItemTitle.getText().toString(), holder.getLayoutPosition());
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu follows the same dataType test as the icon: "1" gets the file menu,
                // anything else the folder menu.
                if("1".equals(dataType)){
                    // A new dialog is built on each tap and stored in the field before show, so
                    // the dismiss call in its listener reaches this same dialog.
                    bottomListsDialog = new BottomListsDialog(context,
                            dialogList, new SelectDialogListener() {
                        @Override
                        public void onListItemClick(int position, List<String> list) {
                         if(position==0){
                             ShareDialog shareDialog=new ShareDialog(context, entity.getDataCode(), new ShareDialogListener() {
                                 @Override
                                 public void onClick() {
                                     // shareTime runs from the share dialog's own callback, so the
                                     // data code is posted only once that dialog reports a click.
                                     shareTime(entity.getDataCode());
                                 }
                             });
                             shareDialog.show();
                         }else if(position==1){
                             lookDocunment(entity, tvItemTitle.getText().toString(), holder.getLayoutPosition());
                         }else if(position==2){
                             Intent intent=new Intent(context, DocumentDetailActivity.class);
                             intent.putExtra("dataCode",entity.getDataCode());
                             context.startActivity(intent);

                         }
                         // Dismissed for every position, including cancel at 3, which has no
                         // branch of its own.
                         bottomListsDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    bottomListsDialog.show();
                }else{
                    bottomListsFolderDialog = new BottomListsDialog(context,
                            dialogFolderList, new SelectDialogListener() {
                        @Override
                        public void onListItemClick(int position, List<String> list) {
                          if(position==0){
                              lookDocunment(entity, tvItemTitle.getText().toString(), holder.getLayoutPosition());
                          }else if(position==1){
                              Intent intent=new Intent(context, DocumentDetailActivity.class);
                              intent.putExtra("dataCode",entity.getDataCode());
                              context.startActivity(intent);
                          }
                            // Dismissed for all positions; cancel at position 2 only closes the
                            // menu.
                            bottomListsFolderDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    bottomListsFolderDialog.show();
                }

            }
        });


    }


    /**
     * Only dataType "0" opens a child folder and only "1" continues to the file path; any other
     * value does nothing here, although convert draws it as a folder.
     */
    private void lookDocunment(DocunmentEntity entity, String title, int position) {
        if ("0".equals(entity.getDataType())) {
            Intent intent = new Intent(context, DocumentBaseSecondActivity.class);
            Bundle bundle = new Bundle();
            // directoryList travels as the single element of a new list stored under "list".
            ArrayList list=new ArrayList<>();
            list.add(directoryList);
            bundle.putParcelableArrayList("list",list);
            bundle.putString("parantCode", entity.getDataCode());
            bundle.putString("title", entity.getDataTitle());
            intent.putExtras(bundle);
            // The child screen receives this level plus one, so each nested folder screen gets its
            // own depth.
            intent.putExtra("level", level+1);
            context.startActivity(intent);
        } else if ("1".equals(entity.getDataType())) {
            requestSTORAGE(entity, title, position);
        }
    }

    /**
     * 存储权限
     */
    private void requestSTORAGE(DocunmentEntity entity, String title, int position) {
        // openFile runs only when every permission in the storage group is granted; a partial
        // grant shows a toast, and a denial goes to PermissionUtils together with the never flag.
        XXPermissions.with(context)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openFile(entity, title, position);
                        } else {
                            MyToast.show("存储未被授权，请先去权限设置里面授权");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionUtils.errorPermission(context, permissions, never);

                    }
                });
    }

    /**
     * 打开文件
     */
    private void openFile(DocunmentEntity documentBean, String mfileName, int position) {
        // Returns at once when Urls.antiShake.check() is true, so no preview or download starts
        // for that call.
        if (Urls.antiShake.check()) {
            return;
        }
        // A file without a data URL is ignored.
        if (!Utils.isNull(documentBean.getDataUrl())) {
            String downloadUrl = documentBean.getDataUrl();
            // The query is cut off first (split takes a regex, hence the escaped ?), then the text
            // after the last slash becomes the file name: "a/b/report.pdf?t=1" gives
            // "a/b/report.pdf" and then "report.pdf". With no slash, lastIndexOf returns -1 and
            // the whole path is kept.
            String url = downloadUrl.split("\\?")[0];
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            // The check uses the file name only, so two URLs ending in the same name are treated
            // as the same downloaded file.
            if (MyApp.downloadFiles.contains(fileName)) {
                Intent intent = new Intent(context, DocumentPreviewActivity.class);
                intent.putExtra("fileUrl", fileName);
                intent.putExtra("fileName", mfileName);
                intent.putExtra("dataCode", documentBean.getDataCode());
                context.startActivity(intent);
            } else {
                // Setting progress to 1 before notifyItemChanged makes convert show the bar for
                // this row right away.
                documentBean.setProgress(1);
                notifyItemChanged(position);
                // The service receives the full URL for the download plus the file name, shown
                // title, data code, row position and tag.
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra("fileUrl", fileName);
                intent.putExtra("fileName", mfileName);
                intent.putExtra("url", downloadUrl);
                intent.putExtra("dataCode", documentBean.getDataCode());
                intent.putExtra("position", position);
                intent.putExtra("tag", tag);
                context.startService(intent);
            }
        }
    }
    /**
     * Posts the data code, signed by SignUtils2.makeSignStr, to Urls.databaseShareTime; neither
     * callback acts on the response.
     */
    private void shareTime(String dataCode) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dataCode",dataCode);
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<String>>() {}.getType(), null, Urls.databaseShareTime, SignUtils2.makeSignStr(paramsMap), false, new ObserverCallback<String>() {

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(String obj) throws Exception {

            }
        });
    }
}

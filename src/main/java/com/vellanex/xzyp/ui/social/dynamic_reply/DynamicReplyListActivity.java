/*
 * Loads the replies for the comment and post ids taken from the intent, shows them in a
 * RecyclerView, and posts new replies through the presenter. The activity owns the replies list
 * and the inner adapter reads it directly, so showReplyList replacing its contents and calling
 * notifyDataSetChanged is what refreshes the screen. A successful post clears the box, sends the
 * event and reloads the whole list.
 */
package com.vellanex.xzyp.ui.social.dynamic_reply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseStringData;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.EvaList;
import com.vellanex.xzyp.bean.ReplyEvaList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The replies to one comment ("comment_id") of a post ("id"), and a box to reply; a posted reply
 * is announced as event REPLY_ADDED, on which the post detail reloads.
 */
public class DynamicReplyListActivity extends BaseActivity implements DynamicReplyContract.ReplyView {
    /**
     * Shared with ReplyAdapter, which reads it for its count and binding; it is refilled in place
     * and never reassigned.
     */
    private final List<EvaList.EvaBean.EvaResponseBean> replies = new ArrayList<>();
    private RecyclerView rcvReply;
    private EditText etContent;
    private int commentId;
    private int dynamicId;

    @Override
    protected BasePresenter createPresenter() {
        return new DynamicReplyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_dynamic_reply;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        rcvReply = findViewById(R.id.rcv_reply);
        rcvReply.setLayoutManager(new LinearLayoutManager(this));
        rcvReply.setAdapter(new ReplyAdapter());
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.ll_black).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras become 0 and are sent as "0".
        commentId = getIntent().getIntExtra("comment_id", 0);
        dynamicId = getIntent().getIntExtra("id", 0);
        loadReplies();
    }

    /**
     * Builds a new map on each call, so the "content" of a reply never leaks into a later list
     * request and the paging keys never reach a reply.
     */
    private HashMap<String, String> params() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        map.put("comment_id", commentId + "");
        map.put("id", dynamicId + "");
        return map;
    }

    private void loadReplies() {
        HashMap<String, String> map = params();
        // Always the first page of at most 100 replies; replies past the hundredth are not
        // requested.
        map.put("from", "0");
        map.put("limit", "100");
        ((DynamicReplyPresenter) presenter).loadReplyList(map);
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Trimmed first, so text made only of spaces counts as empty and is not sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showText("请输入内容");
            return;
        }
        HashMap<String, String> map = params();
        map.put("content", content);
        ((DynamicReplyPresenter) presenter).submitReply(map);
    }

    @Override
    public void showReplyList(ReplyEvaList replyList) {
        // Cleared before adding, so a reload replaces rather than appends; a null response or null
        // list leaves the list empty.
        replies.clear();
        if (replyList != null && replyList.getList() != null) {
            replies.addAll(replyList.getList());
        }
        rcvReply.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showReplyResult(BaseStringData result) {
        // A null response, or one whose issuccess is anything other than 1, changes nothing here
        // and keeps the typed text.
        if (result != null && result.getIssuccess() == 1) {
            ToastUtil.showText("回复成功");
            etContent.setText("");
            EventBusUtil.sendEvent(MessageCodes.REPLY_ADDED);
            // Reloads from the server rather than inserting locally, so the new reply appears as
            // the server stores it.
            loadReplies();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(DynamicReplyListActivity.this).inflate(R.layout.item_hf_eva_list, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            EvaList.EvaBean.EvaResponseBean reply = replies.get(position);
            // The name is followed by a full-width colon; a name "A" shows as "A：".
            holder.tvName.setText(reply.getName() + "：");
            holder.tvContent.setText(reply.getContent());
        }

        @Override
        public int getItemCount() {
            return replies.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvContent;

            Holder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_hf_name);
                tvContent = itemView.findViewById(R.id.tv_hf_content);
            }
        }
    }
}

/*
 * Robolectric tests for the social feed, category feeds, post detail with likes, comments and
 * replies, and picture and video publishing, all against the test server. feed() reads the first
 * page back through the API so the screen can be checked against server state, and its first entry
 * is the newest post. Pictures and videos are written to the cache folder as AlbumFile objects and
 * handed to AlbumActivity.sResult, the static callback the album library's screen would call.
 * Paging is exercised by pullUp, a simulated upward drag, and loadMoreFailsThenSucceeds, which
 * swaps in a new server between two pulls. Tests that check events register on EventBus first and
 * unregister at the end.
 */
package com.vellanex.xzyp.ui.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;

import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.adapter.ActEvaListAdapter;
import com.vellanex.xzyp.adapter.ActZanListAdapter;
import com.vellanex.xzyp.adapter.ImageListAdapter;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.bean.EvaList;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.bean.ZanList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.ReleaseTypeDialog;
import com.vellanex.xzyp.ui.main.MainActivity;
import com.vellanex.xzyp.ui.main.social.SocialFragment;
import com.vellanex.xzyp.ui.social.dynamic_detail.DynamicDetailActivity;
import com.vellanex.xzyp.ui.social.dynamic_eva.DynamicEvaActivity;
import com.vellanex.xzyp.ui.social.dynamic_publish.DynamicPublishActivity;
import com.vellanex.xzyp.ui.social.dynamic_publish.DynamicPublishVideoActivity;
import com.vellanex.xzyp.ui.social.dynamic_reply.DynamicReplyListActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import server.ShopServer;

/** Feed, category feed, post detail, comment, publish, replies. */
public class SocialTest extends ShopTestBase {
    /**
     * Codes of events received while this instance is registered; a new instance per test keeps it
     * empty at the start.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * EventBus calls this for each posted EventBean once register(this) has run; only the code is
     * kept.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event.getEvent());
    }

    /**
     * Asks for the first page, 20 posts from offset 0, with the current token, so it sees what the
     * screen's first load would see.
     */
    private List<SocialList.SocialBean> feed() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        map.put("from", "0");
        map.put("limit", "20");
        return ApiClient.getService().getSocialList(map).blockingFirst().getData().getList();
    }

    /**
     * Only valid for views that are RecyclerViews with an adapter set; it returns the adapter's
     * row count, not the number of laid-out children.
     */
    private static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    private DynamicDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class);
        intent.putExtra("id", id);
        return start(DynamicDetailActivity.class, intent);
    }

    /**
     * Lets work on other threads (compression) post back to the main thread until the grid
     * holds that many cells.
     */
    private static void settle(ViewGroup grid, int cells) {
        // At most 500 rounds of a 20 ms sleep plus an idle, about 10 seconds, stopping early once
        // the grid holds the cells; it does not fail by itself, the caller asserts.
        for (int i = 0; i < 500 && grid.getChildCount() < cells; i++) {
            sleep(20);
            idle();
        }
    }

    /** The main screen on its social tab. */
    private View socialTab(MainActivity main) {
        return tab(main, R.id.ll_tab2, SocialFragment.class);
    }

    @Test
    public void feedShowsCategoriesAndPostsAndLikesToggle() {
        loginSeed();
        MainActivity main = start(MainActivity.class);
        View social = socialTab(main);
        // The seed has three categories and two posts.
        assertEquals(3, rows(social.findViewById(R.id.rcv_classify)));
        RecyclerView posts = social.findViewById(R.id.rcv_dynamic);
        assertEquals(2, rows(posts));
        // A like adds one to the count and sets islike on the server; a second click on the same
        // row takes it back to 0.
        click(posts.getChildAt(0).findViewById(R.id.ll_love));
        assertEquals("1", text(posts.getChildAt(0), R.id.tv_love_num));
        assertEquals(1, feed().get(0).getIslike());
        click(posts.getChildAt(0).findViewById(R.id.ll_love));
        assertEquals("0", text(posts.getChildAt(0), R.id.tv_love_num));
        click(posts.getChildAt(0));
        // A row click opens the detail screen with that post's id as the "id" extra.
        assertEquals(feed().get(0).getId(), next(main, DynamicDetailActivity.class).getIntent().getIntExtra("id", 0));
        click(((RecyclerView) social.findViewById(R.id.rcv_classify)).getChildAt(0));
        DynamicTypeListActivity category = next(main, DynamicTypeListActivity.class);
        assertEquals("穿搭", text(category, R.id.tv_title));
        assertEquals(1, rows(category.findViewById(R.id.rcv_dynamic_list)));
    }

    /** Pulls the list's end up past the footer, as a finger would, with the content scrolled to its end. */
    private static void pullUp(View refreshLayout) {
        ViewGroup layout = (ViewGroup) refreshLayout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Each child that can still scroll down is moved far toward its end and the others are
            // set to 0, so the drag below starts from the bottom of the content.
            layout.getChildAt(i).scrollTo(0, layout.getChildAt(i).canScrollVertically(1) ? 1_000_000 : 0);
        }
        // One gesture at x = 10: down at y = 2000, moves to 1000 and 0, then up at 0, a 2000-pixel
        // upward drag.
        float[] ys = {2000, 1000, 0, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // obtain takes down time, event time, action, x, y and meta state; each event is
            // recycled once dispatched.
            MotionEvent event = MotionEvent.obtain(0, 0, actions[i], 10, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets the load started by the pull run its callbacks on the main looper.
        idle();
    }

    /** 25 posts of category 生活, from the seeded member. */
    private void post25() {
        // Logs in again here because after a server restart the new server starts from its seed;
        // all 25 posts go to category 3, so the feed then holds 2 seed posts plus 25.
        loginSeed();
        for (int i = 1; i <= 25; i++) {
            HashMap<String, String> map = withToken();
            map.put("cg_id", "3");
            map.put("title", "第" + i + "帖");
            map.put("content", "内容" + i);
            ApiClient.getService().releaseDynamic(map).blockingFirst();
        }
    }

    /** A pull for more while the server is down fails; the same pull once it is back loads page 2. */
    private void loadMoreFailsThenSucceeds(View refreshLayout) throws IOException {
        // With the server stopped the first pull fails; the field is then set to a new server on
        // the default port, which needs the member and posts made again before the second pull
        // asks for page 2.
        server.stop();
        pullUp(refreshLayout);
        server = new ShopServer(ShopServer.DEFAULT_PORT).start();
        post25();
        pullUp(refreshLayout);
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws IOException {
        post25();
        View social = socialTab(start(MainActivity.class));
        // The first page stops at 20; after the retried pull the rest arrive, 20 + 7 = 27 on the
        // main feed and 20 + 5 = 25 in category 3.
        assertEquals(20, rows(social.findViewById(R.id.rcv_dynamic)));
        loadMoreFailsThenSucceeds(social.findViewById(R.id.refreshLayout));
        assertEquals("seed posts and 25 new ones", 27, rows(social.findViewById(R.id.rcv_dynamic)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicTypeListActivity.class);
        intent.putExtra("cg_id", "3");
        intent.putExtra("name", "生活");
        DynamicTypeListActivity category = start(DynamicTypeListActivity.class, intent);
        assertEquals(20, rows(category.findViewById(R.id.rcv_dynamic_list)));
        loadMoreFailsThenSucceeds(category.findViewById(R.id.refreshLayout));
        assertEquals(25, rows(category.findViewById(R.id.rcv_dynamic_list)));
    }

    /** Binds a row without a picture into a holder still showing another row's picture. */
    @SuppressWarnings("unchecked")
    private static void assertDropsTheEarlierPicture(RecyclerView.Adapter adapter, int imageId) {
        // holder() comes from the base class; the red drawable set before binding stands in for a
        // picture left from another row.
        RecyclerView.ViewHolder row = holder(adapter);
        ImageView image = row.itemView.findViewById(imageId);
        Drawable earlier = new ColorDrawable(Color.RED);
        image.setImageDrawable(earlier);
        adapter.bindViewHolder(row, 0);
        // Row 0 has an empty picture value; assertNotSame only checks the drawable was replaced,
        // not what replaced it.
        assertNotSame(earlier, image.getDrawable());
    }

    @Test
    public void recycledRowsWithoutAPictureDropTheEarlierOne() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // Each adapter is fed one row parsed by Gson with an empty picture field.
        assertDropsTheEarlierPicture(new ActZanListAdapter(context, Arrays.asList(
                gson.fromJson("{\"name\":\"路人\",\"head_img\":\"\"}", ZanList.ZanBean.class))), R.id.iv_person);
        assertDropsTheEarlierPicture(new ActEvaListAdapter(context, Arrays.asList(
                gson.fromJson("{\"name\":\"路人\",\"head_img\":\"\",\"content\":\"好\",\"reply\":[]}", EvaList.EvaBean.class)), 1), R.id.iv_person);
        assertDropsTheEarlierPicture(new ImageListAdapter(context, Arrays.asList("")), R.id.iv_image);
    }

    @Test
    public void categoryFeedOffersPictureAndVideoPosts() {
        loginSeed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicTypeListActivity.class);
        intent.putExtra("cg_id", "2");
        intent.putExtra("name", "美食");
        DynamicTypeListActivity category = start(DynamicTypeListActivity.class, intent);
        // The publish button opens a type dialog: its picture choice starts picture publishing
        // with the category id passed on, its video choice starts video publishing.
        click(category, R.id.tv_publish);
        click(shown(ReleaseTypeDialog.class).findViewById(R.id.tv_pic));
        assertEquals("2", next(category, DynamicPublishActivity.class).getIntent().getStringExtra("cg_id"));
        click(category, R.id.tv_publish);
        click(shown(ReleaseTypeDialog.class).findViewById(R.id.tv_video));
        next(category, DynamicPublishVideoActivity.class);
    }

    @Test
    public void detailLikesCommentsAndReplies() {
        loginSeed();
        EventBusUtil.register(this);
        // The newest seeded post, whose title is 坚果怎么吃, is opened by its server id.
        int id = feed().get(0).getId();
        DynamicDetailActivity post = detail(id);
        assertEquals("坚果怎么吃", text(post, R.id.tv_title));
        click(post, R.id.ll_love);
        // Liking on the detail screen posts DYNAMIC_LIKED and raises the server's like count to 1.
        assertTrue(events.contains(MessageCodes.DYNAMIC_LIKED));
        assertEquals(1, feed().get(0).getLikenumber());
        // The likes tab then lists one liker, this member.
        click(post, R.id.ll_zan);
        assertEquals(1, rows(post.findViewById(R.id.rcv_detail)));

        click(post, R.id.ll_ly);
        DynamicEvaActivity comment = next(post, DynamicEvaActivity.class);
        click(comment, R.id.tv_submit);
        assertEquals("请输入内容", toast());
        type(comment, R.id.et_content, "看起来不错");
        click(comment, R.id.tv_submit);
        assertEquals("评论成功", toast());
        assertTrue(comment.isFinishing());
        assertTrue(events.contains(MessageCodes.DYNAMIC_COMMENTED));
        click(post, R.id.ll_eva);
        RecyclerView comments = post.findViewById(R.id.rcv_detail);
        assertEquals(1, rows(comments));
        assertEquals("看起来不错", text(comments.getChildAt(0), R.id.tv_content));
        // Two more like clicks return the like to its first state; the comments tab must still
        // show its rows afterwards.
        click(post, R.id.ll_love);
        click(post, R.id.ll_love);
        assertEquals("liking keeps the comments tab's rows", "看起来不错", text(comments.getChildAt(0), R.id.tv_content));

        // The comment's reply icon opens the reply list for that comment.
        click(comments.getChildAt(0).findViewById(R.id.iv_eva));
        DynamicReplyListActivity replies = next(post, DynamicReplyListActivity.class);
        click(replies, R.id.tv_submit);
        assertEquals("请输入内容", toast());
        type(replies, R.id.et_content, "同感");
        click(replies, R.id.tv_submit);
        assertEquals("回复成功", toast());
        assertTrue(events.contains(MessageCodes.REPLY_ADDED));
        assertEquals(1, rows(replies.findViewById(R.id.rcv_reply)));

        // Three more replies make four; the comment's preview shows three rows, 同感, 收藏了, 求链接, and
        // the third also carries the total, 共4条回复>.
        for (String more : new String[] {"收藏了", "求链接", "+1"}) {
            type(replies, R.id.et_content, more);
            click(replies, R.id.tv_submit);
        }
        RecyclerView preview = comments.getChildAt(0).findViewById(R.id.rcv_hf);
        assertEquals(3, preview.getChildCount());
        assertEquals("求链接  共4条回复>", text(preview.getChildAt(2), R.id.tv_hf_content));
        click(preview.getChildAt(2));
        // Opening from the preview must use the same comment_id as the reply list opened from the
        // icon.
        assertEquals(replies.getIntent().getIntExtra("comment_id", 0),
                next(post, DynamicReplyListActivity.class).getIntent().getIntExtra("comment_id", 0));
        EventBusUtil.unregister(this);
    }

    /** A picture of noise, so that its PNG is about 4 bytes a pixel (200 px wide: some 160 KB). */
    private AlbumFile photo(String name, int width) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // width × width random pixels, random alpha included, from a Random seeded with width, so
        // each run writes the same picture and it barely compresses: 200 × 200 × 4 is about
        // 160,000 bytes.
        int[] pixels = new int[width * width];
        Random random = new Random(width);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            Bitmap.createBitmap(pixels, width, width, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile album = new AlbumFile();
        // Path and thumbnail are the same file, as the publish screen only needs a readable image
        // for both.
        album.setPath(file.getAbsolutePath());
        album.setThumbPath(file.getAbsolutePath());
        return album;
    }

    @Test
    public void publishAPicturePost() throws IOException {
        loginSeed();
        EventBusUtil.register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicPublishActivity.class);
        intent.putExtra("cg_id", "3");
        DynamicPublishActivity publish = start(DynamicPublishActivity.class, intent);
        click(publish, R.id.tv_submit);
        assertEquals("请输入标题", toast());
        type(publish, R.id.et_title, "周末野餐");
        click(publish, R.id.tv_submit);
        assertEquals("请输入内容", toast());
        type(publish, R.id.et_content, "阳光正好");

        // External storage is mounted before the add cell is tapped so the screen goes on to the
        // album.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(publish, R.id.img_add);
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(photo("a.png", 200));
        picked.add(photo("b.png", 40));
        picked.add(photo("c.png", 300));
        // Hands the three files straight to the album's static result callback, as the library's
        // own screen would on a pick.
        AlbumActivity.sResult.onAction(200, picked);
        ViewGroup grid = publish.findViewById(R.id.gl_layout);
        // Three pictures plus the add cell make 4; the pictures are compressed off the main
        // thread, so the grid is polled until they arrive.
        settle(grid, 4);
        assertEquals("three pictures before the add cell", 4, grid.getChildCount());
        click(publish, R.id.tv_submit);
        assertEquals("发布成功", toast());
        assertTrue(events.contains(MessageCodes.DYNAMIC_PUBLISHED));
        SocialList.SocialBean mine = feed().get(0);
        assertEquals("周末野餐", mine.getTitle());
        // All three pictures reached the server as images of the new post.
        assertEquals(3, mine.getImage().size());
        EventBusUtil.unregister(this);
    }

    private AlbumFile video(String name, long bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file exactly that many bytes with no content written; 21 × 1024
            // × 1024 = 22,020,096 bytes is over the 20 MB limit, 1 MiB is under it.
            out.setLength(bytes);
        }
        AlbumFile album = new AlbumFile();
        album.setPath(file.getAbsolutePath());
        // The thumbnail is a 64-pixel noise PNG named after the video file.
        album.setThumbPath(photo(name + ".png", 64).getPath());
        return album;
    }

    @Test
    public void publishAVideoPostUnderTwentyMegabytes() throws IOException {
        loginSeed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicPublishVideoActivity.class);
        intent.putExtra("cg_id", "3");
        DynamicPublishVideoActivity publish = start(DynamicPublishVideoActivity.class, intent);
        click(publish, R.id.rl_video);
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(video("big.mp4", 21L * 1024 * 1024));
        AlbumActivity.sResult.onAction(100, picked);
        // Lets the posted size check run before its toast is read.
        idle();
        assertEquals("请选择小于20兆的视频文件", toast());

        click(publish, R.id.rl_video);
        picked.clear();
        picked.add(video("small.mp4", 1024 * 1024));
        AlbumActivity.sResult.onAction(100, picked);
        // The title is typed after the content so that submit must become enabled from a change to
        // the title.
        type(publish, R.id.et_content, "新到的帆布包");
        type(publish, R.id.et_title, "开箱");
        assertTrue("a title typed last enables submit", publish.findViewById(R.id.tv_submit).isEnabled());
        click(publish, R.id.tv_submit);
        assertEquals("发布成功", toast());
        SocialList.SocialBean post = feed().get(0);
        assertTrue(post.getVideo().startsWith("http://127.0.0.1:18080/uploads/"));
        DynamicDetailActivity detail = detail(post.getId());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_video).getVisibility());
        // Tapping play on the video post hides the play icon.
        click(detail, R.id.ic_play);
        assertEquals(View.GONE, detail.findViewById(R.id.ic_play).getVisibility());
    }
}

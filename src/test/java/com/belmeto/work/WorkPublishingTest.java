package com.belmeto.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.publish.PublishNewsActivity;
import com.belmeto.home.publish.PublishVedioActivity;
import com.belmeto.home.publish.UploadNewsService;
import com.belmeto.home.publish.UploadVedioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Publishing news and videos from the home publish dialog, uploaded in the background. */
@RunWith(RobolectricTestRunner.class)
public class WorkPublishingTest {

    @Test
    public void publishesNewsWithPictures() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        home.findViewById(R.id.ll_bottom2).performClick();
        Steps.showing(com.belmeto.view.HomeBottomDialog.class).findViewById(R.id.llNews).performClick();
        Activity publish = Start.next();
        assertTrue(publish instanceof PublishNewsActivity);

        Start.click("发布");
        assertEquals("请输入标题", Steps.toast());
        Steps.type(R.id.edTitle, "新店开业");
        Steps.type(R.id.edContent, "本周六新店开业");
        Steps.type(R.id.edLocation, "上海");
        Steps.tap(R.id.tvAddImage);
        Steps.pick(publish, Steps.picture("news1.png"), Steps.picture("news2.png"));
        Start.click("发布");
        assertTrue(publish.isFinishing());

        assertTrue(Steps.runStartedService() instanceof UploadNewsService);
        assertTrue(Steps.toastShows("新闻发布成功"));
    }

    @Test
    public void publishesAPickedVideo() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        home.findViewById(R.id.ll_bottom2).performClick();
        Steps.showing(com.belmeto.view.HomeBottomDialog.class).findViewById(R.id.llVideo).performClick();
        File clip = new File(home.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        Steps.pick(home, clip);
        Activity publish = Start.next();
        assertTrue(publish instanceof PublishVedioActivity);

        Steps.type(R.id.edTitle, "收银小技巧");
        Start.click("发布");
        assertEquals("请选择封面", Steps.toast());
        Steps.tap(R.id.ivVedio);
        Steps.pick(publish, Steps.picture("cover.png"));
        Steps.type(R.id.edKey, "收银");
        Start.click("发布");
        assertEquals("请选择所属目录", Steps.toast());

        Steps.tap(R.id.llDirectory);
        Activity cates = Start.next();
        cates.setResult(1, new Intent().putExtra("videoCate", "CAT1").putExtra("videoNames", "门店"));
        Steps.returnResult(publish, cates);
        Steps.tap(R.id.llCollection);
        assertTrue(Start.until(() -> Start.dialog() instanceof AlertDialog));
        Start.click("门店日常");
        assertTrue(Start.texts().contains("门店日常"));
        Start.click("发布");
        assertTrue(publish.isFinishing());

        assertTrue(Steps.runStartedService() instanceof UploadVedioService);
        assertTrue(Steps.toastShows("视频发布成功"));
    }
}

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Publishing news and videos from the home publish dialog, uploaded in the background. */
@RunWith(RobolectricTestRunner.class)
public class WorkPublishingTest {

    @Before
    public void tallScreen() {
        Steps.tallScreen();
    }

    @Test
    public void publishesNewsWithPictures() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        Activity publish = Steps.fromHome(home, PublishNewsActivity.class);
        assertTrue(publish instanceof PublishNewsActivity);

        Steps.click("发布");
        assertEquals("请输入标题", Steps.toast());
        Steps.type(R.id.edTitle, "新店开业");
        Steps.type(R.id.edContent, "本周六新店开业");
        Steps.type(R.id.edLocation, "上海");
        Steps.tap(R.id.tvAddImage);
        Steps.pick(publish, Steps.picture("news1.png"), Steps.picture("news2.png"));
        Steps.click("发布");
        assertTrue(publish.isFinishing());

        assertTrue(Steps.runStartedService() instanceof UploadNewsService);
        assertTrue(Steps.toastShows("新闻发布成功"));
    }

    @Test
    public void publishesAPickedVideo() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        File clip = new File(home.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        // As the home screen opens it with the video picked in its publish dialog.
        Activity publish = Start.open(new Intent(home, PublishVedioActivity.class).putExtra("fileUrl", clip.getPath()));
        assertTrue(publish instanceof PublishVedioActivity);

        Steps.type(R.id.edTitle, "收银小技巧");
        Steps.tap(R.id.common_right_txt);
        assertEquals("请选择封面", Steps.toast());
        Steps.tap(R.id.ivVedio);
        Steps.pick(publish, Steps.picture("cover.png"));
        Steps.type(R.id.edKey, "收银");
        Steps.tap(R.id.common_right_txt);
        assertEquals("请选择所属目录", Steps.toast());

        Steps.tap(R.id.llDirectory);
        Activity cates = Start.next();
        cates.setResult(1, new Intent().putExtra("videoCate", "CAT1").putExtra("videoNames", "门店"));
        Steps.returnResult(publish, cates);
        Steps.tap(R.id.llCollection);
        assertTrue(Start.until(() -> Start.dialog() instanceof AlertDialog));
        Steps.click("门店日常");
        assertTrue(Start.texts().contains("门店日常"));
        Steps.tap(R.id.common_right_txt);
        assertTrue(publish.isFinishing());

        assertTrue(Steps.runStartedService() instanceof UploadVedioService);
        assertTrue(Steps.toastShows("视频发布成功"));
    }
}

/*
 * Robolectric tests for publishing news and videos. Each opens a publish screen with an intent
 * from the home screen, fills its fields and answers its pickers. When publishing succeeds the
 * screen finishes and starts an upload service; Steps.runStartedService then builds and runs that
 * service, and its toast confirms the result. The video test goes on to open the uploaded video
 * from the approval list and save an edit. The last test builds the video upload service directly
 * with an empty file to reach its failure toast.
 */
package com.belmeto.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;

import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.home.publish.EditVedioActivity;
import com.belmeto.home.publish.PublishNewsActivity;
import com.belmeto.home.publish.PublishVedioActivity;
import com.belmeto.home.publish.UploadNewsService;
import com.belmeto.home.publish.UploadVedioService;
import com.belmeto.home.workbench.WorksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Publishing news and videos from the home publish dialog, uploaded in the background; an uploaded video edited. */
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

        // With nothing typed, publishing stops at the title check.
        Steps.click("发布");
        assertEquals("请输入标题", Steps.toast());
        Steps.type(R.id.edTitle, "新店开业");
        Steps.type(R.id.edContent, "本周六新店开业");
        Steps.type(R.id.edLocation, "上海");
        Steps.tap(R.id.tvAddImage);
        // Two files reach the screen as one ClipData with two items, the way a multiple-choice
        // picker returns them.
        Steps.pick(publish, Steps.picture("news1.png"), Steps.picture("news2.png"));
        Steps.click("发布");
        assertTrue(publish.isFinishing());

        // The upload service runs only when it is built here, so its toast can show only after
        // this line.
        assertTrue(Steps.runStartedService() instanceof UploadNewsService);
        assertTrue(Steps.toastShows("新闻发布成功"));
    }

    @Test
    public void publishesAPickedVideo() throws Exception {
        Activity home = Start.home();
        Steps.grantCameraAndStorage();
        // A 2048-byte file of zeros gives the screen a video file that isn't empty.
        File clip = new File(home.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        // As the home screen opens it with the video picked in its publish dialog.
        Activity publish = Start.open(new Intent(home, PublishVedioActivity.class).putExtra("fileUrl", clip.getPath()));
        assertTrue(publish instanceof PublishVedioActivity);

        Steps.type(R.id.edTitle, "收银小技巧");
        // The cover is checked before the catalogue, so that message comes first.
        Steps.tap(R.id.common_right_txt);
        assertEquals("请选择封面", Steps.toast());
        Steps.tap(R.id.ivVedio);
        Steps.pick(publish, Steps.picture("cover.png"));
        Steps.type(R.id.edKey, "收银");
        Steps.tap(R.id.common_right_txt);
        assertEquals("请选择所属目录", Steps.toast());

        Steps.tap(R.id.llDirectory);
        Activity cates = Start.next();
        // The catalogue screen's result uses code 1 with videoCate and videoNames; returnResult
        // hands it to publish and makes publish current again.
        cates.setResult(1, new Intent().putExtra("videoCate", "VC12").putExtra("videoNames", "收银"));
        Steps.returnResult(publish, cates);
        Steps.tap(R.id.llCollection);
        // The collection choice shows as an AlertDialog after a reply, so the test waits for it.
        assertTrue(Start.until(() -> Start.dialog() instanceof AlertDialog));
        Steps.click("门店日常");
        assertTrue(Start.texts().contains("门店日常"));
        Steps.tap(R.id.common_right_txt);
        assertTrue(publish.isFinishing());

        assertTrue(Steps.runStartedService() instanceof UploadVedioService);
        assertTrue(Steps.toastShows("视频发布成功"));

        // The approver edits it: the edit screen shows its catalogue and saves.
        Steps.fromHome(home, WorksActivity.class);
        assertTrue(Start.until(() -> Start.texts().contains("收银小技巧")));
        Steps.tapRow("收银小技巧");
        assertTrue(Start.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity video = Start.next();
        assertTrue(Start.until(() -> video.findViewById(R.id.tvEdit) != null));
        Steps.tap(R.id.tvEdit);
        assertTrue(Start.next() instanceof EditVedioActivity);
        // The edit screen shows the catalogue name chosen at publishing, 收银.
        assertEquals("收银", ((android.widget.TextView) Start.current.findViewById(R.id.tvDirectory)).getText().toString());
        Start.show("edit-uploaded-video");
        Steps.tap(R.id.common_right_txt);
        assertTrue(Steps.toastShows("视频修改成功"));
    }

    @Test
    public void aVideoThatFailsToUploadSaysSoAndStops() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.mp4");
        // An empty file is the video the service can't upload.
        clip.createNewFile();
        // As the publish screen starts it, for a video that can't be uploaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadVedioService.class)
                .putExtra("fileUrl", clip.getPath()).putExtra("videoTitle", "收银小技巧");
        Service upload = Robolectric.buildService(UploadVedioService.class, intent).create().startCommand(0, 1).get();
        assertTrue(Steps.toastShows("视频发布失败，请稍后重试"));
        // After failing, the service stops itself.
        assertTrue(shadowOf(upload).isStoppedBySelf());
    }
}

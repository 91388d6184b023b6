/*
 * Bundles many small UI, Bluetooth, barcode and executor actions into one Runnable, and the type
 * fixed at construction picks the action. Each case casts target and argument to the types it
 * needs, so a mismatch fails with ClassCastException only when run() executes. Cases 0 and 1 feed
 * BLE scan results to a BleScanner and post its scan callback after 200 ms, but only on the run
 * that flips stopRequested from false. Case 5 turns a barcode result into a result Intent for the
 * capture activity. Case 20 is an executor worker loop that resubmits itself when a task throws.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.talvirio.inkco.component.AspectRatioImageView;
import com.talvirio.inkco.feature.mine.scan.QrScannerFragment;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import eightbitlab.com.blurview.BlurView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import kotlin.jvm.internal.Intrinsics;

// One runnable shared by several callers; type selects the action run() performs.
public final class TaskRunnable
  implements Runnable
{
  /**
   * Fixed at construction; values 0–13 and 20 have their own cases.
   */
  public final int type;
  public final Object target;
  public final Object argument;

  public TaskRunnable(int type, Object target, Object argument)
  {
    this.type = type; this.target = target; this.argument = argument;
  }

  /** A runnable of one type with no argument (type 20: a TaskRunner2's worker loop). */
  public TaskRunnable(int type, Object target)
  {
    this(type, target, null);
  }

  /**
   * Batch constructor: type 1, so run() passes each ScanResult in the list to the scanner.
   */
  public TaskRunnable(List results, BleScanner scanner)
  {
    this.type = 1; this.argument = results; this.target = scanner;
  }

  @Override
  public final void run() {
    int i = this.type;
    Object obj = this.target;
    switch (i)
    {
    case 0:
    {
      // handleScanResult always runs first; the post happens only when it matched and this call is
      // the one that changes stopRequested from false to true.
      if (((BleScanner)obj).handleScanResult((ScanResult)this.argument) && ((BleScanner)obj).stopRequested.compareAndSet(false, true)) {
        ((BleScanner)obj).handler.postDelayed(((BleScanner)obj).scanCallback, 200L);
      }
      return;
    }


    case 1:
      // Every result is handled, because the loop never stops early; matched only records whether
      // any returned true.
      boolean matched = false;
      for (ScanResult result : ((List<ScanResult>) this.argument)) {
        if (((BleScanner) this.target).handleScanResult(result)) {
          matched = true;
        }
      }

      // Same guarded post as case 0, done once for the whole batch.
      if (!matched || !((BleScanner) this.target).stopRequested.compareAndSet(false, true)) break;
      ((BleScanner) this.target).handler.postDelayed(((BleScanner) this.target).scanCallback, 200L);
      break;

    case 2:
    {
      // finish() sits in finally, so the tracker is told even when the task throws; the exception
      // still propagates.
      try {
        ((Runnable)this.argument).run();
      } finally {
        ((TaskTracker)obj).finish();
      }
      return;
    }
    // Animates the view back to alpha 1 and scale 1 over the AnimatedFragment's duration.
    case 3:
    {
      ((View)obj).animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(((AnimatedFragment)this.argument).animationDuration).start();
      return;
    }
    // Passes the connection's device, the code 0 and the BluetoothGatt argument to the
    // connection's status callback.
    case 4:
    {
      ((GattCallback)obj).connection.statusCallback.onStateChanged(((GattCallback)obj).connection.device, 0, (BluetoothGatt)this.argument);
      return;
    }
    case 5:
    {
      Result resultObj = ((CaptureResult)this.argument).result;
      // The BackEventCallback's delegate must be a CaptureController.
      CaptureController controller = (CaptureController)((BackEventCallback)obj).delegate;
      CaptureActivity activity = controller.activity;
      String imagePath = null;
      // The image is saved only when returnImagePath is set; otherwise imagePath stays null and no
      // image extra is added.
      if (controller.returnImagePath) {
        FrameData resultData = ((CaptureResult)this.argument).frame;
        RawImage source = resultData.image;
        int rotationDegrees = resultData.rotation;
        Rect sourceRect = new Rect(0, 0, source.width, source.height);
        // Wraps the raw frame as a YuvImage in the frame's format and compresses the whole frame
        // to JPEG at quality 90, which BitmapFactory can then decode.
        YuvImage yuvImage = new YuvImage(source.data, resultData.imageFormat, source.width, source.height, null);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(sourceRect, 90, bos);
        byte[] bytes = bos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each side: a 1920×1080 frame decodes to 960×540.
        options.inSampleSize = 2;
        Bitmap rawBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // A nonzero rotation makes a rotated copy; 90 degrees turns 960×540 into 540×960.
        if (rotationDegrees != 0) {
          Matrix matrix = new Matrix();
          matrix.postRotate(rotationDegrees);
          rawBitmap = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), matrix, false);
        }
        try {
          // Writes to a new temp file in the activity's cache directory; on IOException the scan
          // result is still returned, only without an image path.
          File cacheDir = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
          FileOutputStream fos = new FileOutputStream(cacheDir);
          rawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
          fos.close();
          imagePath = cacheDir.getAbsolutePath();
        } catch (IOException e) {
          Log.w("ir", "Unable to create temporary file and store bitmap! " + e);
        }
      }
      Intent intent = new Intent("com.google.zxing.client.android.SCAN");
      intent.addFlags(524288);
      intent.putExtra("SCAN_RESULT", resultObj.getText());
      intent.putExtra("SCAN_RESULT_FORMAT", resultObj.getBarcodeFormat().toString());
      byte[] rawBytes = resultObj.getRawBytes();
      // Raw bytes are added only when present and non-empty.
      if (rawBytes != null && rawBytes.length > 0) {
        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
      }
      Map<ResultMetadataType, Object> metadata = resultObj.getResultMetadata();
      // Each metadata extra is added only when its key is present, so receivers can't count on any
      // of them.
      if (metadata != null) {
        if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
          intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
        }
        Number orientation = (Number)metadata.get(ResultMetadataType.ORIENTATION);
        if (orientation != null) {
          intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
        }
        String ecLevel = (String)metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        if (ecLevel != null) {
          intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
        }
        Iterable<byte[]> byteSegments = (Iterable<byte[]>)metadata.get(ResultMetadataType.BYTE_SEGMENTS);
        if (byteSegments != null) {
      // Segments are numbered from 0 in iteration order: three segments give keys ending _0, _1
      // and _2.
      int i2 = 0;
          for (byte[] byteSegment : byteSegments) {
            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i2, byteSegment);
            i2++;
          }
        }
      }
      if (imagePath != null) {
        intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
      }

      // The result is set before closeAndFinish so it is in place when the activity finishes.
      activity.setResult(-1, intent);
      controller.closeAndFinish();
      return;
    }
    case 6:
    {
      // Wraps the work with the dispatcher in a new DispatchTask and queues it; nothing runs on
      // this thread.
      BaseDispatcher dispatcher = (SerialDispatcher)obj;
      PendingWork work = (PendingWork)this.argument;
      dispatcher.taskQueue.enqueue(new DispatchTask(0, work, dispatcher));
      return;
    }
    case 7:
    {
      String token = (String)this.argument;
      ImageHolder holder = (ImageHolder)obj;
      // A request whose token no longer equals the holder's current URL is dropped, so a holder
      // that moved on isn't loaded with the old image.
      if (!Intrinsics.areEqual(holder.currentUrl, token)) {
        return;
      }
      AspectRatioImageView imageView = (AspectRatioImageView)holder.imageView;
      int w = imageView.getWidth();
      // A width or height of 0 or less becomes null, so an unmeasured view passes null for both.
      Integer imageWidth = w > 0 ? Integer.valueOf(w) : null;
      int h = imageView.getHeight();
      Integer imageHeight = h > 0 ? Integer.valueOf(h) : null;
      LambdaTask block = new LambdaTask(1, holder, token);
      ImageHolder closure = holder;
      Integer localImageWidth = imageWidth;
      String localToken = token;
      Integer localImageHeight = imageHeight;
      AspectRatioImageView localImageView = imageView;
      ImageLoader.load(localImageView, localToken, true, localImageWidth, localImageHeight, block, new MultiplexAction(2, closure, localToken));
      return;
    }
    case 8:
    {
      ((StateHandler)obj).handle((StateEvent)this.argument);
      return;
    }
    case 9:
    {
      ImageView oldView = (ImageView)obj;
      LoginFragment2 fragment = (LoginFragment2)this.argument;
      // With a null old view nothing is removed, but the check below still runs.
      if (oldView != null) {
        ViewBindingHolder binding = fragment.binding;
        ViewBindingHolder views = binding;
        ConstraintLayout root = (ConstraintLayout)views.root;
        root.removeView(oldView);
      }
      // transitionView is cleared only if it is still this view, so a newer one isn't lost.
      if (fragment.transitionView == oldView) {
        fragment.transitionView = null;
      }
      return;
    }
    case 10:
    {
      BindingFragment fragment = (MineFragment)obj;
      MineState state = (MineState)this.argument;
      // The list diff ends later on the main thread: the screen may have left its view meanwhile.
      if (fragment.getView() == null) {
        return;
      }
      // An empty list leaves the pager alone; otherwise the index is clamped between 0 and
      // lastIndex, so with lastIndex 2 an index of 5 becomes 2.
      if (!state.devices.isEmpty()) {
        int clamped = MathUtils.clamp(state.selectedIndex, 0, ListUtils.lastIndex(state.devices));
        // setCurrentItem is called only on a change, and without smooth scrolling.
        if (((MineBinding)fragment.getBinding()).pagerDevice.getCurrentItem() != clamped) {
          ((MineBinding)fragment.getBinding()).pagerDevice.setCurrentItem(clamped, false);
        }
      }
      return;
    }
    case 11:
    {
      PhotoSelectFragment fragment = (PhotoSelectFragment)obj;
      List photos = (List)this.argument;
      // Only the most recent load may finish the loading state.
      if (fragment.currentPhotoList == photos) {
        // Identity comparison: an equal but different list from another load doesn't count.
        fragment.pendingRender = false;
        ((PhotoSelectBinding)fragment.getBinding()).recyclerPhotos.invalidate();
        fragment.updateEmptyState();
      }
      return;
    }
    case 12:
    {
      PhotoSelectFragment fragment = (PhotoSelectFragment)obj;
      View panel = (FrameLayout)this.argument;
      // The overlay is hidden and the panel reset only while the view binding is non-null.
      if (fragment.binding != null) {
        ((PhotoSelectBinding)fragment.getBinding()).layoutAlbumPopupLayer.setVisibility(8);
        BlurView blurView = ((PhotoSelectBinding)fragment.getBinding()).blurAlbumPopup;
        // Blur updating and blur are turned off, and the panel's alpha and translation reset to 1
        // and 0.
        blurView.setBlurAutoUpdate(false);
        ((PhotoSelectBinding)fragment.getBinding()).blurAlbumPopup.setBlurEnabled(false);
        panel.setAlpha(1.0F);
        panel.setTranslationY(0.0F);
      }
      return;
    }
    // Passes the argument string to the QR fragment as an invitation code.
    case 13:
    {
      ((QrScannerFragment)obj).submitInvitationCode((String)this.argument);
      return;
    }
    case 20:
    {
      // The task runner's worker loop: it runs ready tasks until none is left. When a task throws,
      // another worker is started first, so the tasks still queued are run.
      TaskRunner2 runner = (TaskRunner2)obj;
      while (true) {
        TaskRun task;
        // awaitTaskToRun is called while holding the runner's lock; a null result ends this
        // worker.
        synchronized (runner) {
          task = runner.awaitTaskToRun();
        }
        if (task == null) {
          return;
        }
        // The flag, not a catch, detects the throw, so the exception still leaves run() after this
        // same runnable is resubmitted to the executor.
        boolean completedNormally = false;
        try {
          runner.runTask(task);
          completedNormally = true;
        } finally {
          if (!completedNormally) {
            synchronized (runner) {
              ((ThreadPoolExecutor)runner.backend.executor).execute(this);
            }
          }
        }
      }
    }
    // Any other type is treated as a typeface callback.
    default:
    {
      ((ResourcesCompat.FontCallback)obj).onFontRetrieved((Typeface)this.argument);
      return;
    }
    }

  }
}

/*
 * RecyclerView adapter with two modes chosen by the constructor: an album list and a send-record
 * list. Album mode binds each Request's name, mapping two reserved names to localized strings,
 * plus its selected state and a click handler. Send-record mode maps each item class to view types
 * 1 to 4, inflates the matching layout and checks its required children in onCreateViewHolder,
 * then fills device headers, date subheaders and photo rows in onBindViewHolder; footers need no
 * binding. The send-record callback reaches rows only through the holders created for view type 3.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.inkco.timepouch.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhotoSelectorAdapter extends AlbumSelectorAdapter {
  // 0: album selector items, 1: send record items
  public final int variant;
  /**
   * Holds either the album selection callback or the send-record row callback, depending on the
   * constructor used.
   */
  public final Function1 callback;

  /**
   * Send record mode. The callback is handed to each row holder when row holders are created.
   */
  public PhotoSelectorAdapter(Function1 sendRecordCallback) {
    // Send-record items are diffed with their own callback, separate from the album diff.
    super(DiffCallbacks.SEND_RECORD_DIFF);
    this.variant = 1;
    this.callback = sendRecordCallback;
  }

  /**
   * Album mode, diffed with the album callback.
   */
  public PhotoSelectorAdapter(PhotoSelectCallback photoSelectCallback) {
    super(DiffCallbacks.ALBUM_DIFF);
    this.variant = 0;
    this.callback = photoSelectCallback;
  }

  /**
   * Send-record mode maps the item class to the type onCreateViewHolder switches on: header 1,
   * subheader 2, row 3, footer 4. Album mode keeps the base adapter's type.
   */
  @Override
  public int getItemViewType(int position) {
    switch (this.variant) {
      case 1:
        SendRecordItem sendRecordItem = (SendRecordItem) getItem(position);
        if (sendRecordItem instanceof SendRecordHeader) {
          return 1;
        }
        if (sendRecordItem instanceof SendRecordSubheader) {
          return 2;
        }
        if (sendRecordItem instanceof SendRecordRow) {
          return 3;
        }
        // The footer is a single shared instance, so it is matched by equality rather than by
        // type.
        if (Intrinsics.areEqual(sendRecordItem, SendRecordFooter.INSTANCE)) {
          return 4;
        }
        // Any other item kind is rejected, and 0 is returned only if the helper returns.
        ExceptionThrower.throwUnexpectedCase();
        return 0;
      default:
        return super.getItemViewType(position);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
    switch (this.variant) {
      case 0:
        // Album mode: each item is a Request and each holder an AlbumViewHolder, as created for
        // variant 0.
        Object item = getItem(i);
        Request request = (Request) item;
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) recyclerViewHolder;
        View view = albumViewHolder.view;
        // The reserved names "default_album_name" and "system_album_name" are shown as localized
        // strings, and any other name is shown unchanged. The click handler captures the holder's
        // adapter and this request.
        ItemBinding albumBinding = albumViewHolder.binding;
        ((TextView) albumBinding.text).setText(
            Intrinsics.areEqual(request.name, "default_album_name")
                ? view.getContext().getString(R.string.photo_default_album_name)
                : Intrinsics.areEqual(request.name, "system_album_name")
                    ? view.getContext().getString(R.string.photo_system_album_name)
                    : request.name);
        ((FrameLayout) albumBinding.selectable).setSelected(request.selected);
        ((FrameLayout) albumBinding.clickable)
            .setOnClickListener(new ClickHandler(9, albumViewHolder.adapter, request));
        break;
      default:
        SendRecordItem sendRecordItem = (SendRecordItem) getItem(i);
        if (sendRecordItem instanceof SendRecordHeader) {
          // Header rows were created as ImageViewHolder for view type 1.
          ImageViewHolder imageViewHolder = (ImageViewHolder) recyclerViewHolder;
          SendRecordDeviceBinding sendRecordDeviceBinding = imageViewHolder.binding;
          SendRecordHeader sendRecordHeader = (SendRecordHeader) sendRecordItem;
          DeviceInfo deviceInfo = sendRecordHeader.device;
          String charSequence =
              StringsKt.trim(deviceInfo.name).toString();
          String charSequence2 =
              StringsKt.trim(deviceInfo.typeName).toString();
          // The title joins the trimmed device name and type name with " · ", skipping blank
          // parts. For example, name " Kitchen " and type "Frame" give "Kitchen · Frame", and a
          // blank type gives just "Kitchen".
          ArrayList arrayList = new ArrayList();
          for (Object obj : CollectionsKt.listOf(charSequence, charSequence2)) {
            if (!StringsKt.isBlank((String) obj)) {
              arrayList.add(obj);
            }
          }
          // The arguments are separator, empty prefix and postfix, limit -1 (no limit) and "..."
          // as the truncation mark.
          String str = CollectionsKt.joinToString(arrayList, " · ", "", "", -1, "...", null);
          // Falls back to the plain name, then to the id, when nothing readable is left
          if (StringsKt.isBlank(str)) {
            String charSequence3 =
                StringsKt.trim(deviceInfo.name).toString();
            str = StringsKt.isBlank(charSequence3) ? deviceInfo.id : charSequence3;
          }
          TextView textView = (TextView) sendRecordDeviceBinding.title;
          ImageView imageView = (ImageView) sendRecordDeviceBinding.image;
          // The subtitle formats sentCount into the send_record_sent_count string.
          textView.setText(str);
          ((TextView) sendRecordDeviceBinding.subtitle)
              .setText(
                  ((ConstraintLayout) sendRecordDeviceBinding.root)
                      .getContext()
                      .getString(R.string.send_record_sent_count, Integer.valueOf(sendRecordHeader.sentCount)));
          String charSequence4 =
              StringsKt.trim(deviceInfo.pictureUrl).toString();
          // A blank picture URL shows the placeholder frame drawable and starts no load.
          if (StringsKt.isBlank(charSequence4)) {
            imageView.setImageResource(R.drawable.img_home_frame);
            break;
          } else {
            LruCache lruCache = ImageCache.cache;
            Resources resources = imageView.getResources();
            // Shows a cached drawable right away while the image loads
            Drawable drawable = ImageCache.get(charSequence4, resources);
            if (drawable != null) {
              imageView.setImageDrawable(drawable);
            }
            // The loader is called even after a cache hit. It gets the trimmed URL and a
            // LambdaTask that carries the URL and this holder.
            ImageLoader.load(
                imageView, charSequence4, false, null, null, new LambdaTask(8, charSequence4, imageViewHolder), null);
            break;
          }
        } else if (sendRecordItem instanceof SendRecordSubheader) {
          // Date subheaders only set their text on the label.
          DateViewHolder dateViewHolder = (DateViewHolder) recyclerViewHolder;
          SendRecordSubheader sendRecordSubheader = (SendRecordSubheader) sendRecordItem;
          TextView textView2 = (TextView) dateViewHolder.binding.label;
          String str = sendRecordSubheader.text;
          textView2.setText(str);
          break;
        } else if (sendRecordItem instanceof SendRecordRow) {
          // Rows were created as Controller for view type 3 and carry the send-record callback.
          Controller controller = (Controller) recyclerViewHolder;
          SendRecordRow sendRecordRow = (SendRecordRow) sendRecordItem;
          // The same default drawable id is passed for both drawable arguments of loadImage.
          Integer valueOf = Integer.valueOf(R.drawable.img_default);
          SendRecordEntry sendRecordEntry = sendRecordRow.entry;
          int i2 = 0;
          // i3 starts as View.GONE (8) and becomes View.VISIBLE (0) only when the entry shows a
          // badge.
          int i3 = 8;
          PinVerifyBinding pinVerifyBinding = controller.binding;
          LinearLayout linearLayout = (LinearLayout) pinVerifyBinding.root;
          ItemPosition itemPosition = sendRecordRow.position;
          // ItemPosition decides the row background, whether the divider is visible (0) or gone
          // (8), and whether a bottom margin is applied.
          linearLayout.setBackgroundResource(itemPosition.backgroundRes);
          ((View) pinVerifyBinding.fifth)
              .setVisibility(itemPosition.showDivider ? 0 : 8);
          ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
          if (itemPosition.hasBottomMargin) {
            Resources resources2 = linearLayout.getResources();
            // The bottom margin is 8dp in pixels. For example, at density 2.75 it is (int) 22.0 =
            // 22 px; without hasBottomMargin it stays 0.
            i2 = (int) (8.0f * resources2.getDisplayMetrics().density);
          }
          // Layout params are reassigned only when the margin changes, because setLayoutParams
          // requests a new layout on every call.
          if (marginLayoutParams.bottomMargin != i2) {
            marginLayoutParams.bottomMargin = i2;
            linearLayout.setLayoutParams(marginLayoutParams);
          }
          ShapeableImageView shapeableImageView = (ShapeableImageView) pinVerifyBinding.second;
          ImageLoader.loadImage(shapeableImageView, sendRecordEntry.imageUrl, valueOf, valueOf);
          ((TextView) pinVerifyBinding.fourth).setText(sendRecordEntry.timeText);
          TextView textView3 = (TextView) pinVerifyBinding.third;
          if (sendRecordEntry.showBadge) {
            i3 = 0;
          }
          textView3.setVisibility(i3);
          ((Button) pinVerifyBinding.first)
              .setOnClickListener(new ClickHandler(12, controller, sendRecordEntry));
          break;
        } else if (!Intrinsics.areEqual(sendRecordItem, SendRecordFooter.INSTANCE)) {
          ExceptionThrower.throwUnexpectedCase();
          break;
        }
        break;
    }
  }

  /**
   * Variant 0 always builds album holders. Otherwise the view type from getItemViewType picks the
   * layout. Views are inflated without attaching to the parent, because RecyclerView attaches
   * holder views itself. Each required child is looked up in turn, and a missing one aborts with
   * its resource name.
   */
  @Override
  public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    switch (this.variant) {
      case 0:
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate =
            from.inflate(R.layout.item_photo_album_selector, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        int i2 = R.id.textAlbumName;
        // A missing textAlbumName aborts with its resource name in the message.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textAlbumName);
        if (textView != null) {
          // The root FrameLayout is passed for two of the binding's view slots, which bind reads
          // as selectable and clickable.
          ItemBinding albumBinding = new ItemBinding(frameLayout, frameLayout, textView, 14);
          return new AlbumViewHolder(this, albumBinding);
        }
        ChannelFactory.throwNullPointer(
            "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
      default:
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        // Type 1 is the device header.
        if (i == 1) {
          View inflate2 =
              from2.inflate(R.layout.item_send_record_device, viewGroup, false);
          // i3 is moved to each id just before its lookup, so on failure it names the first
          // missing view.
          int i3 = R.id.imageDevice;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.imageDevice);
          if (imageView != null) {
            i3 = R.id.layoutDeviceFrame;
            // layoutDeviceFrame and layoutDeviceInfo are only checked for presence and are not
            // kept in the binding.
            if (((FrameLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutDeviceFrame)) != null) {
              i3 = R.id.layoutDeviceInfo;
              if (((LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutDeviceInfo)) != null) {
                i3 = R.id.textDeviceName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.textDeviceName);
                if (textView2 != null) {
                  i3 = R.id.textSentCount;
                  TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.textSentCount);
                  if (textView3 != null) {
                    SendRecordDeviceBinding sendRecordDeviceBinding =
                        new SendRecordDeviceBinding(
                            (ConstraintLayout) inflate2, imageView, textView2, textView3, 8);
                    return new ImageViewHolder(sendRecordDeviceBinding);
                  }
                }
              }
            }
          }
          ChannelFactory.throwNullPointer(
              "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
          return null;
        }
        // Type 2, the date subheader, has a TextView as its layout root, which fills both binding
        // slots.
        if (i == 2) {
          View inflate3 =
              from2.inflate(R.layout.item_send_record_date, viewGroup, false);
          if (inflate3 != null) {
            TextView textView4 = (TextView) inflate3;
            FormattedMessage formattedMessage = new FormattedMessage(15, textView4, textView4);
            return new DateViewHolder(formattedMessage);
          }
          ChannelFactory.throwNullPointer("rootView");
          return null;
        }
        // Any type other than 1, 2 or 3 gets the footer layout, so type 4 and any unexpected value
        // share it.
        if (i != 3) {
          View inflate4 =
              from2.inflate(R.layout.item_send_record_footer, viewGroup, false);
          if (inflate4 != null) {
            return new FooterViewHolder((TextView) inflate4);
          }
          ChannelFactory.throwNullPointer("rootView");
          return null;
        }
        // Type 3 is the photo row.
        View inflate5 =
            from2.inflate(R.layout.item_send_record_row, viewGroup, false);
        // i4 tracks the id being checked, as i3 does for the header.
        int i4 = R.id.buttonResend;
        Button button = (Button) ViewBindings.findChildViewById(inflate5, R.id.buttonResend);
        if (button != null) {
          i4 = R.id.imagePhoto;
          ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate5, R.id.imagePhoto);
          if (shapeableImageView != null) {
            i4 = R.id.textDisplaying;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.textDisplaying);
            if (textView5 != null) {
              i4 = R.id.textTime;
              TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.textTime);
              if (textView6 != null) {
                i4 = R.id.viewDivider;
                View divider = ViewBindings.findChildViewById(inflate5, R.id.viewDivider);
                if (divider != null) {
                  // The slots first to fifth hold the resend button, photo, displaying label, time
                  // and divider, in the order onBindViewHolder reads them.
                  PinVerifyBinding pinVerifyBinding =
                      new PinVerifyBinding((LinearLayout) inflate5, button, shapeableImageView, textView5, textView6, divider, 4);
                  // Only the send-record constructor sets variant 1, so callback is its row callback.
                  return new Controller(pinVerifyBinding, this.callback);
                }
              }
            }
          }
        }
        // Reached only when one of the five row children is missing.
        ChannelFactory.throwNullPointer(
            "Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i4)));
        return null;
    }
  }
}

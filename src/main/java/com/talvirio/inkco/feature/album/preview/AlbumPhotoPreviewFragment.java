/*
 * Shows one album photo in two modes: the original image fitted at its own aspect ratio, or a
 * device preview that crops the image into a frame sized from the state's target dimensions.
 * setupViews reads the navigation arguments and starts loading the image. Unless the
 * ImageProcessingViewModel is already processing, it also seeds the view model's UI state and
 * launches a processing job. observeViewModel feeds each emitted state into renderState, which
 * switches layouts by devicePreviewMode, sizes the frame and picks the URL to load. The two
 * loaders skip a URL they already requested, and onDestroyView clears the cached URLs, sizes and
 * mode.
 */
package com.talvirio.inkco.feature.album.preview;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.constraintlayout.widget.Guideline;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.AspectRatioImageView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AlbumPhotoPreviewAction;
import unnamed.AlbumPhotoPreviewFragmentArgs;
import unnamed.AlbumPhotoPreviewUiState;
import unnamed.AlbumPreviewBinding;
import unnamed.AlbumPreviewClickListener;
import unnamed.AlbumPreviewLayoutChangeListener;
import unnamed.BaseBindingFragment;
import unnamed.CommonExtensions;
import unnamed.Equality;
import unnamed.Failures;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.ImageProcessingViewModel;
import unnamed.LazyOwnerLambda;
import unnamed.MathUtils;
import unnamed.MultiTaskSuspendLambda;
import unnamed.OriginalImageLoadCallback;
import unnamed.OwnerProducerLambda;
import unnamed.RuntimeUtils;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopes;

public final class AlbumPhotoPreviewFragment extends BaseBindingFragment<AlbumPreviewBinding> {
   /**
    * Intrinsic size of the last original image, with originalHeight below, set by
    * captureOriginalSize; 0 means unknown, and renderState then falls back to a 4:3 ratio.
    */
   public int originalHeight;
   public int originalWidth;
   /**
    * URL shown in imagePreview when the layout has no imageOriginalPreview; cleared with the view.
    */
   public String pendingOriginalUrl;
   /**
    * Read by renderState to find the origin URL the original view should hold; when null,
    * renderState falls back to the argument URL.
    */
   public AlbumPhotoPreviewUiState currentState;
   /**
    * True shows the device frame and false the original image; each new view starts at false.
    */
   public boolean devicePreviewMode;
   /**
    * Last URL handed to the original loader, with loadedDeviceUrl below for the device loader; an
    * equal URL is skipped, so both must be cleared when the view goes away.
    */
   public String loadedOriginalUrl;
   public String loadedDeviceUrl;
   /**
    * Resolved on first getValue through the producers built in the constructor.
    */
   public final ViewModelLazy viewModel;
   public final NavArgsLazy argsLazy;

   /**
    * Builds the lazy view model and navigation arguments; nothing is resolved until first read.
    * The owner lazy uses LazyThreadSafetyMode.NONE, so it is not guarded by a lock.
    */
   public AlbumPhotoPreviewFragment() {
      OwnerProducerLambda ownerProducer = new OwnerProducerLambda(1, this);
      OwnerProducerLambda storeOwnerProducer = new OwnerProducerLambda(2, ownerProducer);
      Lazy owner = RuntimeUtils.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImageProcessingViewModel.class);
      LazyOwnerLambda storeProducer = new LazyOwnerLambda(owner, 2);
      LazyOwnerLambda extrasProducer = new LazyOwnerLambda(owner, 3);
      FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 1);
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AlbumPhotoPreviewFragmentArgs.class), new ViewModelFactory(this, 2));
   }

   @Override
   public final void onDestroyView() {
      // The loaders skip a URL equal to the cached one, so without this reset a recreated view
      // would never load its image; the mode and sizes also return to their defaults.
      this.pendingOriginalUrl = null;
      this.loadedOriginalUrl = null;
      this.loadedDeviceUrl = null;
      this.currentState = null;
      this.devicePreviewMode = false;
      this.originalWidth = 0;
      this.originalHeight = 0;
      super.onDestroyView();
   }

   /**
    * Inflates the layout and checks each required child in a fixed order; id always holds the view
    * being checked, so a failure reports the first missing one. The root and five children are
    * kept in the binding, and the rest are only checked for presence.
    */
   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      View binding = inflater.inflate(R.layout.fragment_album_photo_preview, container, false);
      int id = R.id.buttonPreview;
      if ((FrameLayout) ViewBindings.findChildViewById(binding, R.id.buttonPreview) != null) {
         id = R.id.buttonPushDevice;
         FrameLayout buttonPushDevice = (FrameLayout) ViewBindings.findChildViewById(binding, R.id.buttonPushDevice);
         if (buttonPushDevice != null) {
            id = R.id.guidelinePreviewBottom;
            if ((Guideline) ViewBindings.findChildViewById(binding, R.id.guidelinePreviewBottom) != null) {
               id = R.id.guidelinePreviewTop;
               if ((Guideline) ViewBindings.findChildViewById(binding, R.id.guidelinePreviewTop) != null) {
                  id = R.id.imageOriginalPreview;
                  if ((AspectRatioImageView) ViewBindings.findChildViewById(binding, R.id.imageOriginalPreview) != null) {
                     id = R.id.imagePreview;
                     AspectRatioImageView imagePreview = (AspectRatioImageView) ViewBindings.findChildViewById(binding, R.id.imagePreview);
                     if (imagePreview != null) {
                        id = R.id.imagePreviewMode;
                        if ((ImageView) ViewBindings.findChildViewById(binding, R.id.imagePreviewMode) != null) {
                           id = R.id.layoutDevicePreview;
                           if ((FrameLayout) ViewBindings.findChildViewById(binding, R.id.layoutDevicePreview) != null) {
                              id = R.id.layoutFrame;
                              FrameLayout layoutFrame = (FrameLayout) ViewBindings.findChildViewById(binding, R.id.layoutFrame);
                              if (layoutFrame != null) {
                                 id = R.id.layoutOriginalPreview;
                                 if ((FrameLayout) ViewBindings.findChildViewById(binding, R.id.layoutOriginalPreview) != null) {
                                    id = R.id.layoutPreviewContainer;
                                    FrameLayout layoutPreviewContainer = (FrameLayout) ViewBindings.findChildViewById(binding, R.id.layoutPreviewContainer);
                                    if (layoutPreviewContainer != null) {
                                       id = R.id.textPreviewMode;
                                       if ((TextView) ViewBindings.findChildViewById(binding, R.id.textPreviewMode) != null) {
                                          id = R.id.toolbar;
                                          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(binding, R.id.toolbar);
                                          if (toolbar != null) {
                                             return new AlbumPreviewBinding((androidx.constraintlayout.widget.ConstraintLayout) binding, buttonPushDevice, imagePreview, layoutFrame, layoutPreviewContainer, toolbar);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null; the message names the resource of the id that
      // failed.
      Failures.nullPointer("Missing required view with ID: ".concat(binding.getResources().getResourceName(id)));
      return null;
   }

   /**
    * Wires the toolbar, push and preview buttons to AlbumPreviewClickListener instances told apart
    * by index 0, 1 and 2. It then loads the argument image and starts processing in the view
    * model.
    */
   @Override
   public final void setupViews() {
      this.getBinding().toolbar.setNavigationOnClickListener(new AlbumPreviewClickListener(this, 0));
      this.getBinding().buttonPushDevice.setOnClickListener(new AlbumPreviewClickListener(this, 1));
      // buttonPreview is not a binding field, so it is looked up and may be absent; its style is
      // set from the current mode.
      View buttonPreview = this.getBinding().root.findViewById(R.id.buttonPreview);
      if (buttonPreview != null) {
         buttonPreview.setOnClickListener(new AlbumPreviewClickListener(this, 2));
         this.updatePreviewModeStyle(buttonPreview);
      }

      // The argument URL is trimmed, and a blank result means nothing is loaded; for example, "  "
      // becomes empty and skips both branches.
      String originUrl = StringsKt.trim(this.getArgs().imageUrl).toString();
      String currentUrl = StringsKt.isBlank(originUrl) ? null : originUrl;
      if (currentUrl != null) {
         // Layouts with an original view load through loadOriginalImage. Otherwise the image goes
         // straight into imagePreview, bounded by the screen size, and the URL is remembered as
         // pending.
         if ((AspectRatioImageView) this.getBinding().root.findViewById(R.id.imageOriginalPreview) != null) {
            this.loadOriginalImage(currentUrl);
         } else {
            this.pendingOriginalUrl = currentUrl;
            Pair screenSize = this.getScreenSize();
            CommonExtensions.loadImage(this.getBinding().imagePreview, currentUrl, (Integer) screenSize.getFirst(), (Integer) screenSize.getSecond(), new AlbumPhotoPreviewAction(this, currentUrl, 0), null, 34);
         }
      }

      ImageProcessingViewModel viewModel = (ImageProcessingViewModel) this.viewModel.getValue();
      String photoId = this.getArgs().photoId;
      String imageUrl = this.getArgs().imageUrl;
      // The processing flag lives in the view model, so a later setupViews on the same view model
      // does not start again. The check uses the trimmed URL, and a blank URL leaves processing
      // off.
      if (!viewModel.processing) {
         String processingPhotoId = StringsKt.trim(photoId).toString();
         String processingImageUrl = StringsKt.trim(imageUrl).toString();
         if (!StringsKt.isBlank(processingImageUrl)) {
            viewModel.processing = true;
            MutableStateFlow uiState = viewModel.uiState;
            // Seeds the state with the trimmed photo id and the trimmed URL, which is passed in
            // two slots, before processing begins.
            uiState.setValue(AlbumPhotoPreviewUiState.copy$default((AlbumPhotoPreviewUiState) uiState.getValue(), processingPhotoId, processingImageUrl, processingImageUrl, null, null, null, null, 0, 0, null, null, null, true, false, null, 12280));

            // Any earlier job is cancelled before the new one is stored, so at most one processing
            // job is referenced at a time.
            Job processingJob = viewModel.processingJob;
            if (processingJob != null) {
               RuntimeUtils.cancel(processingJob);
            }

            MultiTaskSuspendLambda block = new MultiTaskSuspendLambda(viewModel, null, 3);
            viewModel.processingJob = CommonExtensions.launch(ViewModelScopes.of(viewModel), null, block, 3);
         }
      }
   }

   /**
    * Each state emission goes to renderState and each effect to a method named handleEffect, both
    * collected through collectFlow.
    */
   @Override
   public final void observeViewModel() {
      this.collectFlow(((ImageProcessingViewModel) this.viewModel.getValue()).uiStateFlow, new FragmentStateContinuation(this, AlbumPhotoPreviewFragment.class, "renderState", "renderState(Lcom/talvirio/inkco/feature/album/preview/AlbumPhotoPreviewUiState;)V", 5));
      this.collectFlow(((ImageProcessingViewModel) this.viewModel.getValue()).effects, new FragmentStateContinuation(this, AlbumPhotoPreviewFragment.class, "handleEffect", "handleEffect(Lcom/talvirio/inkco/feature/album/preview/AlbumPhotoPreviewEffect;)V", 6));
   }

   /**
    * Navigation arguments, resolved lazily on first call.
    */
   public final AlbumPhotoPreviewFragmentArgs getArgs() {
      return (AlbumPhotoPreviewFragmentArgs) this.argsLazy.getValue();
   }

   /**
    * Loads into imagePreview, bounded by the screen size, once per distinct trimmed URL; null or
    * blank input does nothing.
    */
   public final void loadDeviceImage(String imageUrl) {
      String url = StringsKt.trim(imageUrl).toString();
      if (StringsKt.isBlank(url)) {
         url = null;
      }

      if (url == null) {
         return;
      } else {
         if (Equality.areEqual(this.loadedDeviceUrl, url)) {
            return;
         } else {
            // The URL is recorded before the load starts, so repeated states with the same URL,
            // such as every emission while device mode stays on, do not reload it.
            this.loadedDeviceUrl = url;
            Pair screenSize = this.getScreenSize();
            CommonExtensions.loadImage(this.getBinding().imagePreview, url, (Integer) screenSize.getFirst(), (Integer) screenSize.getSecond(), null, null, 48);
         }
      }
   }

   /**
    * Works like loadDeviceImage but targets imageOriginalPreview, which may be absent. It also
    * passes a callback that receives the URL and the view.
    */
   public final void loadOriginalImage(String imageUrl) {
      String url = StringsKt.trim(imageUrl).toString();
      if (StringsKt.isBlank(url)) {
         url = null;
      }

      if (url == null) {
         return;
      } else {
         AspectRatioImageView imageOriginalPreview = (AspectRatioImageView) this.getBinding().root.findViewById(R.id.imageOriginalPreview);
         if (imageOriginalPreview == null) {
            return;
         } else if (Equality.areEqual(this.loadedOriginalUrl, url)) {
            return;
         } else {
            // Recorded first; renderState compares it with the expected URL to decide whether the
            // drawable's size can be read.
            this.loadedOriginalUrl = url;
            Pair screenSize = this.getScreenSize();
            CommonExtensions.loadImage(imageOriginalPreview, url, (Integer) screenSize.getFirst(), (Integer) screenSize.getSecond(), new OriginalImageLoadCallback(this, url, imageOriginalPreview), null, 32);
         }
      }
   }

   /**
    * Applies one state. It returns at once if the layout lacks buttonPreview; otherwise it shows
    * the layout for the current mode, sizes it and loads the URL for that mode.
    */
   public final void renderState(AlbumPhotoPreviewUiState state) {
      String originUrl = state.originUrl;
      View buttonPreview = this.getBinding().root.findViewById(R.id.buttonPreview);
      if (buttonPreview == null) {
         return;
      } else {
         this.updatePreviewModeStyle(buttonPreview);
         // Device mode hides the original layout (GONE), shows the device layout (VISIBLE) and
         // crops the image to fill the frame.
         if (this.devicePreviewMode) {
            View layoutOriginalPreview = this.getBinding().root.findViewById(R.id.layoutOriginalPreview);
            if (layoutOriginalPreview != null) {
               layoutOriginalPreview.setVisibility(8);
            }

            View layoutDevicePreview = this.getBinding().root.findViewById(R.id.layoutDevicePreview);
            if (layoutDevicePreview != null) {
               layoutDevicePreview.setVisibility(0);
            }

            this.getBinding().imagePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The frame ratio comes from the state's target size, and each side falls back on its
            // own when not positive; for example, a target of 0 by 800 gives 1600 by 800.
            int frameWidth;
            if (state.targetWidth > 0) {
               frameWidth = state.targetWidth;
            } else {
               frameWidth = 1600;
            }

            int frameHeight;
            if (state.targetHeight > 0) {
               frameHeight = state.targetHeight;
            } else {
               frameHeight = 1200;
            }

            this.getBinding().imagePreview.setAspectRatio(frameWidth, frameHeight);
            // Prefers the device layout as the space to fit into and falls back to the binding's
            // preview container.
            View previewContainer = this.getBinding().root.findViewById(R.id.layoutDevicePreview);
            if (previewContainer == null) {
               previewContainer = this.getBinding().layoutPreviewContainer;
            }

            // Sizes can only be read after a finished layout. Otherwise a layout-change listener
            // receives the frame size so it can be applied later.
            if (previewContainer.isLaidOut() && !previewContainer.isLayoutRequested()) {
               if (this.devicePreviewMode) {
                  // Usable space subtracts the padding of both the container and the frame, since
                  // the frame adds its own padding back around the image.
                  int containerWidth = previewContainer.getWidth() - previewContainer.getPaddingLeft() - previewContainer.getPaddingRight() - this.getBinding().layoutFrame.getPaddingLeft() - this.getBinding().layoutFrame.getPaddingRight();
                  int containerHeight = previewContainer.getHeight() - previewContainer.getPaddingTop() - previewContainer.getPaddingBottom() - this.getBinding().layoutFrame.getPaddingTop() - this.getBinding().layoutFrame.getPaddingBottom();
                  if (containerWidth > 0 && containerHeight > 0) {
                     // Fit the device frame into the available space, keeping its aspect ratio.
                     float scale = Math.min((float) containerWidth / (float) frameWidth, (float) containerHeight / (float) frameHeight);
                     // For example, with space of 1048 by 868 and a frame of 1600 by 1200, the
                     // scale is min(0.655, 0.723) = 0.655, giving 1048 by 786. The clamps keep a
                     // tiny scale from producing a zero-size view.
                     int imageWidth = MathUtils.roundToInt((float) frameWidth * scale);
                     if (imageWidth < 1) {
                        imageWidth = 1;
                     }

                     int imageHeight = MathUtils.roundToInt((float) frameHeight * scale);
                     if (imageHeight < 1) {
                        imageHeight = 1;
                     }

                     FrameLayout layoutFrame = this.getBinding().layoutFrame;
                     // The frame wraps the image plus its padding; for example, 16 on each side
                     // turns 1048 by 786 into 1080 by 818.
                     int frameLayoutWidth = imageWidth + this.getBinding().layoutFrame.getPaddingLeft() + this.getBinding().layoutFrame.getPaddingRight();
                     int frameLayoutHeight = imageHeight + this.getBinding().layoutFrame.getPaddingTop() + this.getBinding().layoutFrame.getPaddingBottom();
                     // Gravity 49 places the frame at the top, centered horizontally; 17 centers
                     // the image inside it.
                     layoutFrame.setLayoutParams(new FrameLayout.LayoutParams(frameLayoutWidth, frameLayoutHeight, 49));
                     this.getBinding().imagePreview.setLayoutParams(new FrameLayout.LayoutParams(imageWidth, imageHeight, 17));
                  }
               }
            } else {
               previewContainer.addOnLayoutChangeListener(new AlbumPreviewLayoutChangeListener(this, frameWidth, frameHeight));
            }
         } else {
            // Original mode reverses the visibility and fits the whole image inside the view.
            View layoutOriginalPreview = this.getBinding().root.findViewById(R.id.layoutOriginalPreview);
            if (layoutOriginalPreview != null) {
               layoutOriginalPreview.setVisibility(0);
            }

            View layoutDevicePreview = this.getBinding().root.findViewById(R.id.layoutDevicePreview);
            if (layoutDevicePreview != null) {
               layoutDevicePreview.setVisibility(8);
            }

            AspectRatioImageView originalPreview = (AspectRatioImageView) this.getBinding().root.findViewById(R.id.imageOriginalPreview);
            if (originalPreview != null) {
               originalPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
               // Uses the captured intrinsic size when known and otherwise 4:3, with each side
               // defaulting on its own.
               int ratioWidth = 4;
               if (this.originalWidth > 0) {
                  ratioWidth = this.originalWidth;
               }

               int ratioHeight = 3;
               if (this.originalHeight > 0) {
                  ratioHeight = this.originalHeight;
               }

               originalPreview.setAspectRatio(ratioWidth, ratioHeight);
               // The expected URL is the trimmed origin of currentState, or the trimmed argument
               // URL when that origin is missing or blank.
               AlbumPhotoPreviewUiState currentState = this.currentState;
               String expectedUrl = null;
               if (currentState != null && currentState.originUrl != null) {
                  expectedUrl = StringsKt.trim(currentState.originUrl).toString();
                  if (StringsKt.isBlank(expectedUrl)) {
                     expectedUrl = null;
                  }
               }

               if (expectedUrl == null) {
                  expectedUrl = StringsKt.trim(this.getArgs().imageUrl).toString();
               }

               // The current drawable is that image only when the loaded URL matches, so only then
               // is its intrinsic size read; otherwise the ratio stays as set above.
               if (Equality.areEqual(this.loadedOriginalUrl, expectedUrl)) {
                  this.captureOriginalSize(originalPreview);
               }
            }
         }

         // Device mode tries the preview URI, then the origin URL, then the raw argument URL.
         // Blank values are skipped, and the loader trims again.
         if (this.devicePreviewMode) {
            String previewUrl = StringsKt.trim(state.previewUri).toString();
            if (StringsKt.isBlank(previewUrl)) {
               previewUrl = null;
            }

            if (previewUrl == null) {
               String trimmedOrigin = StringsKt.trim(originUrl).toString();
               previewUrl = trimmedOrigin;
               if (StringsKt.isBlank(trimmedOrigin)) {
                  previewUrl = null;
               }

               if (previewUrl == null) {
                  previewUrl = this.getArgs().imageUrl;
               }
            }

            this.loadDeviceImage(previewUrl);
         } else {
            // Original mode ignores the preview URI and uses the origin URL, or the argument URL
            // when the origin is blank.
            String trimmedOrigin = StringsKt.trim(originUrl).toString();
            String originalUrl = trimmedOrigin;
            if (StringsKt.isBlank(trimmedOrigin)) {
               originalUrl = null;
            }

            if (originalUrl == null) {
               originalUrl = this.getArgs().imageUrl;
            }

            this.loadOriginalImage(originalUrl);
         }

         return;
      }
   }

   /**
    * Shows the mode on the button: its activated state follows devicePreviewMode. The optional
    * icon and label take colorOnPrimary at full opacity in device mode, or colorOnSurface at 0.88
    * otherwise.
    */
   public final void updatePreviewModeStyle(View buttonPreview) {
      buttonPreview.setActivated(this.devicePreviewMode);
      int textColor;
      if (this.devicePreviewMode) {
         textColor = CommonExtensions.resolveColor(this.requireContext(), R.attr.colorOnPrimary);
      } else {
         textColor = CommonExtensions.resolveColor(this.requireContext(), R.attr.colorOnSurface);
      }

      float contentAlpha = 1.0F;
      if (!this.devicePreviewMode) {
         contentAlpha = 0.88F;
      }

      ImageView imagePreviewMode = (ImageView) this.getBinding().root.findViewById(R.id.imagePreviewMode);
      if (imagePreviewMode != null) {
         imagePreviewMode.setImageTintList(ColorStateList.valueOf(textColor));
         imagePreviewMode.setAlpha(contentAlpha);
      }

      TextView textPreviewMode = (TextView) this.getBinding().root.findViewById(R.id.textPreviewMode);
      if (textPreviewMode != null) {
         textPreviewMode.setTextColor(textColor);
         textPreviewMode.setAlpha(contentAlpha);
      }

   }

   /**
    * Screen size in pixels, used as image load bounds; each side is clamped to at least 1 so a
    * zero reading never becomes a zero bound.
    */
   public final Pair getScreenSize() {
      DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
      Integer screenWidth = displayMetrics.widthPixels;
      if (screenWidth < 1) {
         screenWidth = 1;
      }

      Integer screenHeight = displayMetrics.heightPixels;
      if (screenHeight < 1) {
         screenHeight = 1;
      }

      return new Pair(screenWidth, screenHeight);
   }

   /**
    * Stores the drawable's intrinsic size and applies it as the aspect ratio. Drawables without an
    * intrinsic size report a non-positive value, such as -1, and are ignored, which leaves the
    * previous ratio in place.
    */
   public final void captureOriginalSize(AspectRatioImageView imageView) {
      Drawable drawable = imageView.getDrawable();
      if (drawable != null) {
         int width = drawable.getIntrinsicWidth();
         int height = drawable.getIntrinsicHeight();
         if (width > 0 && height > 0) {
            this.originalWidth = width;
            this.originalHeight = height;
            imageView.setAspectRatio(width, height);
         }
      }
   }
}

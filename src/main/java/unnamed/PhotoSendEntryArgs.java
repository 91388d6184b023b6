package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

/**
 * The photo send progress screen's arguments as that screen reads them: the frame (entryId is
 * its id, taskId its serial), the photo (title: its original's URL, description: the processed
 * picture, imagePath: the dithered preview, filePath and fileName: its template and template
 * style), the sizes, the formats (gjcs: output, jdwz: image) and where the send started.
 */
public final class PhotoSendEntryArgs implements NavArgs {
    public final String entryId;
    public final String taskId;
    public final String title;
    public final String description;
    public final String imagePath;
    public final String filePath;
    public final String fileName;
    public final int originalWidth;
    public final int originalHeight;
    public final int sendWidth;
    public final int sendHeight;
    public final String gjcs;
    public final String jdwz;
    public final PhotoSendEntrySource source;

    public PhotoSendEntryArgs(PhotoSendProgressFragmentArgs args) {
        this.entryId = args.deviceId;
        this.taskId = args.sn;
        this.title = args.originUrl;
        this.description = args.processedImagePath;
        this.imagePath = args.ditheredImageUrl;
        this.filePath = args.template;
        this.fileName = args.templateStyle;
        this.originalWidth = args.targetWidth;
        this.originalHeight = args.targetHeight;
        this.sendWidth = args.sendWidth;
        this.sendHeight = args.sendHeight;
        this.gjcs = args.outputFormat;
        this.jdwz = args.imageFormat;
        this.source = args.entrySource;
    }

    public static PhotoSendEntryArgs fromBundle(Bundle bundle) {
        return new PhotoSendEntryArgs(PhotoSendProgressFragmentArgs.fromBundle(bundle));
    }
}

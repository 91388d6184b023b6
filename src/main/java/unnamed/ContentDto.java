package unnamed;

/**
 * One push record of a frame as the server lists it (print/device-push-records/page): which
 * picture went to which frame, by whom, when, from where and how it went. Built by
 * ContentSerializer; every field has a default.
 */
public final class ContentDto {
    public final String id;
    public final String sn;
    public final UserInfo createdBy;
    public final UserInfo updatedBy;
    public final String tenantId;
    public final String imageUrl;
    public final String updatedAt;
    public final String createdAt;
    public final String source;
    public final int status;
    public final String statusDetail;
    public final String requestId;
    public final String originUrl;
    /**
     * The record as the send-record list reads it (LambdaDispatcher kind 17): its title is the
     * frame's serial, so the newest record of the frame asked for is marked as the one displayed;
     * the record id stands in when the serial is blank; label is the picture.
     */
    public final String title;
    public final String fallbackTitle;
    public final String label;

    /** seen has bit n set for each element n read; the others take their defaults. */
    public ContentDto(int seen, String id, String sn, UserInfo createdBy, UserInfo updatedBy, String tenantId,
            String imageUrl, String updatedAt, String createdAt, String source, int status, String statusDetail,
            String requestId, String originUrl) {
        this.id = (seen & 1) != 0 ? id : "";
        this.sn = (seen & 2) != 0 ? sn : "";
        this.createdBy = (seen & 4) != 0 ? createdBy : new UserInfo();
        this.updatedBy = (seen & 8) != 0 ? updatedBy : new UserInfo();
        this.tenantId = (seen & 16) != 0 ? tenantId : "";
        this.imageUrl = (seen & 32) != 0 ? imageUrl : "";
        this.updatedAt = (seen & 64) != 0 ? updatedAt : "";
        this.createdAt = (seen & 128) != 0 ? createdAt : "";
        this.source = (seen & 256) != 0 ? source : "";
        this.status = (seen & 512) != 0 ? status : 0;
        this.statusDetail = (seen & 1024) != 0 ? statusDetail : null;
        this.requestId = (seen & 2048) != 0 ? requestId : "";
        this.originUrl = (seen & 4096) != 0 ? originUrl : "";
        this.title = this.sn;
        this.fallbackTitle = this.id;
        this.label = this.imageUrl;
    }
}

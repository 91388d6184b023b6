package unnamed;

import java.util.List;

public interface VisionTemplateApi {
    /**
     * A DELETE that carries a body (hasBody = true), so the id list travels with the request
     * rather than in the path.
     */
    @my0(method = "DELETE", path = "print/vision-templates/batch/delete", hasBody = true)
    Object deleteTemplates(@vn List<Long> ids, c10<? super ApiResponse<qv2>> continuation);

    @ly1("print/vision-template-albums")
    Object updateAlbum(@vn AlbumUpdateRequest request, c10<? super ApiResponse<AlbumUpdateResult>> continuation);

    @s20("print/vision-template-albums/{id}")
    Object deleteAlbum(@kz1("id") String id, c10<? super ApiResponse<qv2>> continuation);

    @ix0("print/vision-template-albums")
    Object listAlbums(@i92("userId") String userId, @i92("pageNum") int pageNum, @i92("pageSize") int pageSize, c10<? super ApiResponse<PlaylistDto>> continuation);

    @my1("print/vision-template-albums")
    Object createAlbum(@vn SongRequestParams params, c10<? super ApiResponse<qv2>> continuation);

    @ix0("print/vision-template-albums/{albumId}")
    Object getAlbum(@kz1("albumId") String albumId, c10<? super ApiResponse<AlbumDto>> continuation);

    /**
     * Takes the same query parameters as listSystemTemplates; only the path differs.
     */
    @ix0("print/vision-templates")
    Object listTemplates(@i92("type") String type, @i92("visionType") String visionType, @i92("pageNum") int pageNum, @i92("pageSize") int pageSize, c10<? super ApiResponse<SongPageDto>> continuation);

    /**
     * Paging uses pageNum and pageSize exactly as listTemplates does.
     */
    @ix0("print/vision-templates/system")
    Object listSystemTemplates(@i92("type") String type, @i92("visionType") String visionType, @i92("pageNum") int pageNum, @i92("pageSize") int pageSize, c10<? super ApiResponse<SongPageDto>> continuation);
}

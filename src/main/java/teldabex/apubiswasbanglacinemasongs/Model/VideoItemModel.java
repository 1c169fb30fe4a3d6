package teldabex.apubiswasbanglacinemasongs.Model;

/**
 * One video: the id of its category, its title and its YouTube video id.
 */
public class VideoItemModel {
    /**
     * This is the category id, not a per-video id; VideoItemActivity shows the videos whose id
     * matches.
     */
    private int id;
    private String videoName;
    /**
     * Only the YouTube video id, e.g. wSTA9Dmhg4s; YoutubePlay builds the embed URL from it.
     */
    private String videoUrl;

    public VideoItemModel(int id, String videoName, String videoUrl) {
        this.id = id;
        this.videoName = videoName;
        this.videoUrl = videoUrl;
    }

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

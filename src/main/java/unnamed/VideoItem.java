package unnamed;

import app.videostore.model.Video;

/**
 * The other version's name for a row of the video table.
 */
public class VideoItem extends Video {
}

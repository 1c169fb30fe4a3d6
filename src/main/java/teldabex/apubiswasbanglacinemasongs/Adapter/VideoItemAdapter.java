/*
 * Binds a list of VideoItemModel objects to RecyclerView rows inflated from video_item_with_image,
 * showing each item's name and a thumbnail loaded by Picasso. onCreateViewHolder inflates a row
 * and wraps it in VideoItemDetails, which looks up its views once. onBindViewHolder then fills
 * those views for a given position. getItemCount reads the same list, so the list passed to the
 * constructor must not be null.
 */
package teldabex.apubiswasbanglacinemasongs.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import teldabex.apubiswasbanglacinemasongs.Model.VideoItemModel;
import teldabex.apubiswasbanglacinemasongs.R;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoItemDetails>{

    /**
     * Kept as the caller's own list reference, so positions here match indexes in the caller's
     * list.
     */
    private List<VideoItemModel> videoItemModels;
    private Context context;

    public VideoItemAdapter(Context mContext, List<VideoItemModel>videoItemModels) {
        context=mContext;
        this.videoItemModels = videoItemModels;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    @Override
    public VideoItemDetails onCreateViewHolder(ViewGroup viewGroup, int i){
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item_with_image,viewGroup,false);
        return new VideoItemDetails(v);
    }

    @Override
    public void onBindViewHolder(final VideoItemDetails videoItemDetails, final int i) {
        videoItemDetails.videoName.setText(videoItemModels.get(i).getVideoName());
        Picasso.with(context)
                .load("http://img.youtube.com/vi/"+videoItemModels.get(i).getVideoUrl()+"/0.jpg") // thumbnail url goes here
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(videoItemDetails.imageView);



    }

    @Override
    public int getItemCount() {
        return videoItemModels.size();
    }

    public static class VideoItemDetails extends RecyclerView.ViewHolder{
        CardView cv;
        TextView videoName;
        ImageView imageView;


        /**
         * Views are found once per holder, so rebinding a recycled row does not search the layout
         * again.
         */
        VideoItemDetails(View itemView){
            super(itemView);
            cv=itemView.findViewById(R.id.cv);
            videoName=itemView.findViewById(R.id.videoitem);
            imageView=itemView.findViewById(R.id.imageview);
        }
    }
}

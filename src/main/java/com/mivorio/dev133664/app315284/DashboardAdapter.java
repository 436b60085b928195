package com.mivorio.dev133664.app315284;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {    
    protected final LayoutInflater inflater;
    private final Context context;
    
    // Resources to store information loaded from resources
    private ActivityIconLoader imageLoader = null;    
    private Bitmap placeholderBitmap = null;
    private TypedArray typedArray;
    private String[] titles;
    private String[] subtitles;
    private int secondaryColor;
    
    // Item resource identifiers
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;

    /**
     * Creates a new adapter with a default layout
     */
    public DashboardAdapter(Context context) {
        this.context = context;
        
        // Create a layout inflater from the given context
        inflater = LayoutInflater.from(context);

        // Pick default row layout and load the IDs for the standard fields
        rowLayoutId = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        
        // Load information from resources
        Resources resources = context.getResources();    
        // When resources are present, titles and subtitles are loaded here. getCount() and
        // getView() index into them without checks.
        if (resources != null) {
        	// subtitles is indexed by the same position as titles, so it must have at least as
        	// many entries.
        	titles = resources.getStringArray(R.array.activity_titles);
        	subtitles = resources.getStringArray(R.array.activity_subtitles);
        	
        	// Create an image loader for the thumbnails
    		imageLoader = new ActivityIconLoader(new ActivityIconSource(context), context);
    		
    		// Get the secondary color from resources if possible
    		try {
    			secondaryColor = resources.getColor(R.color.secondary_color);
    			// The return skips the fallback colour below, which only applies when resources
    			// are missing or the colour is not defined.
    			return;
    		} catch (Resources.NotFoundException e) {
    		}
        }
        // Default color when none could be read from resources
        secondaryColor = 0xFF0084C1;
    }
    
	/**
	 * Recycles resources if necessary
	 */
	public final void release() {
	    // Both resources are released only if they were created. After this the loader's icons are
	    // recycled and should not be drawn.
	    if (typedArray != null) typedArray.recycle();
	    if (imageLoader != null) imageLoader.recycleIcons();
	}

	/**
	 * Reloads the icons from a new context's resources. It does nothing without a context, its
	 * resources, or an image loader.
	 */
	public final void updateResources(Context context) {
		// Make sure we have a valid context and an image loader
        if (context == null || imageLoader == null) return;

        // Get resources from the new context
        Resources resources = context.getResources();
        if (resources == null) return;

        // Reload all the bitmap drawables
        imageLoader.reloadIcons(resources);
	}
	
    @Override
    public int getCount() {
        // The number of icons is equal to the number of titles
        return titles.length;
    }
    
    /**
     * Items carry no object. Callers get only the position and its id.
     */
    @Override
    public Object getItem(int index) {
        return null;
    }
    
    /**
     * The id equals the position, which keeps ids stable while titles stay unchanged.
     */
    @Override
    public long getItemId(int index) {
        // The index serves as the item id
        return index;
    }
    
    @Override
    public View getView(int position, View view, final ViewGroup parent) {
        ViewHolder viewHolder;
        
        // If there was no view, create a new one with the row layout
        if (view == null) {
            // Inflate the current layout and initialize it with a new ViewHolder
            view = inflater.inflate(rowLayoutId, parent, false);                    
            if (view != null) {
            	// Create and initialize a view holder with references to the standard views
            	viewHolder = new ViewHolder();
            	viewHolder.titleView = (TextView) view.findViewById(titleId);
            	viewHolder.subtitleView = (TextView) view.findViewById(subtitleId);
            	viewHolder.thumbnailView = (ImageView) view.findViewById(thumbnailId);
            	
            	// Attach this view-holder to the view
            	view.setTag(viewHolder);
            }
        }        

        // Make sure we have a view and it's tag is initialized
        if (view != null && (viewHolder = (ViewHolder) view.getTag()) != null) {
            // If we have a thumbnail view show a cached icon or load the thumbnail in the background
            if (viewHolder.thumbnailView != null) {
            	ImageTagCallback callback = new ImageTagCallback(viewHolder.thumbnailView, position);
                final ImageView imageView = viewHolder.thumbnailView;
                // The tag records the position this thumbnail is currently bound to. Views are
                // recycled, so a load that finishes later can be matched against it.
                imageView.setTag(Integer.valueOf(position));

                // Use a cached icon if there is one, otherwise queue a request for the loader thread
                ActivityIconLoader loader = imageLoader;
                Drawable drawable = null;
                if (loader.iconCache.hasDrawable(position)) {
                    drawable = loader.iconCache.getDrawable(position);
                }
                if (drawable == null) {
                    // The request is queued before the thread is checked, so a freshly started
                    // thread finds it waiting.
                    IconRequest request = new IconRequest();
                    request.position = position;
                    request.callback = callback;
                    loader.pendingIcons.add(request);
                    // A Java Thread can be started only once, so a finished loader thread is
                    // replaced by a new one on the same runnable.
                    if (loader.loaderThread.getState() == Thread.State.NEW) {
                        loader.loaderThread.start();
                    } else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
                        loader.loaderThread = new Thread(loader.loaderTask);
                        loader.loaderThread.start();
                    }
                }

                if(drawable != null){
                	imageView.setImageDrawable(drawable);
        			// A cached icon is already shown, so the position tag is cleared and no
        			// pending load is expected for this view.
        			imageView.setTag(null);
                }else{
                	// Clears any icon left over from a recycled row until the loader supplies one.
                	imageView.setImageBitmap(null);
                }
                
            }
            
            // If we have a subtitle view load a subtitle for this position
            if (viewHolder.subtitleView != null) {
                final String subtitle = subtitles[position];
                viewHolder.subtitleView.setText(subtitle);
                // An empty subtitle hides the view entirely, so the title is not followed by a
                // blank line.
                if (subtitle.equals("")) viewHolder.subtitleView.setVisibility(View.GONE);
                else viewHolder.subtitleView.setVisibility(View.VISIBLE);
            }

            // If we have a view for the title, load a title for this position
            if (viewHolder.titleView != null) {
                viewHolder.titleView.setText(titles[position]);
            }
        }
        return view;
    }
    
    @Override
    public boolean hasStableIds() {
        return true;
    }
}

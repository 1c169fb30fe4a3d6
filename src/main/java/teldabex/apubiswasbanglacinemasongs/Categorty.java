/*
 * Shows a fixed list of ten song categories in a RecyclerView, with a banner ad and an
 * interstitial ad. Tapping a row opens VideoItemActivity with that category's id as the "id"
 * extra. onCreate sets up the toolbar and ads, builds the list and then the adapter, and then
 * attaches the click listener. The interstitial is requested once at startup and again each time
 * it is closed. A counter in the click listener lets it be shown at most once per listener, on the
 * first tap that finds it loaded.
 */
package teldabex.apubiswasbanglacinemasongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import teldabex.apubiswasbanglacinemasongs.Adapter.CategoryItemAdapter;
import teldabex.apubiswasbanglacinemasongs.Model.Category;

public class Categorty extends AppCompatActivity {
    private RecyclerView rv;
    private List<Category> categoryList;
    Context context;
    AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorty);

        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must come after setSupportActionBar so that the action bar being configured is the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //change title
        setTitle("ভিডিও ক্যাটাগরি");
        //Admob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            // An interstitial can be shown only once per load, so a new one is requested as soon
            // as the shown one closes.
            public void onAdClosed(){
                requestNewInterstitial();
            }
        });
        // Loading starts here so that an ad may already be ready by the first tap.
        requestNewInterstitial();



        //Recycleview
        rv=findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm=new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        //initialized
        initializeData();
        //set adapter
        initializeAdapter();
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv ,new RecyclerItemClickListener.OnItemClickListener() {
            // The counter stays 0 until an ad is actually shown. For example, if tap 1 finds no ad
            // loaded, the counter stays 0. If tap 2 finds one loaded, the ad shows and the counter
            // becomes 1. Tap 3 and later taps only open the activity.
            public int counter=0;
            @Override public void onItemClick(View view, int position) {

                if (counter==0){
                    if (mInterstitialAd.isLoaded()){
                        Intent intent=new Intent(Categorty.this,VideoItemActivity.class);
                        // position indexes categoryList, the same list given to the adapter, so
                        // the row tapped and the id sent match.
                        intent.putExtra("id",categoryList.get(position).getId());
                        startActivity(intent);
                        mInterstitialAd.show();
                        counter++;
                    }else {
                        Intent intent=new Intent(Categorty.this,VideoItemActivity.class);
                        intent.putExtra("id",categoryList.get(position).getId());
                        startActivity(intent);
                    }

                }else {
                    counter++;
                    Intent intent=new Intent(Categorty.this,VideoItemActivity.class);
                    intent.putExtra("id",categoryList.get(position).getId());
                    startActivity(intent);
                }


            }

            @Override public void onLongItemClick(final View view, int position) {
            }
        }));


    }

    /**
     * Ids run 1 to 10 in display order and are what VideoItemActivity receives. This must run
     * before initializeAdapter, which reads categoryList.
     */
    private void initializeData(){
        categoryList= new ArrayList<>();


        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ১",1));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ২",2));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ৩",3));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ৪",4));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ৫",5));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ৬",6));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ৭",7));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ৮",8));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ৯",9));
        categoryList.add(new Category("অপু বিশ্বাসের সিনেমার গান পার্ট ১০",10));

    }
    private void initializeAdapter(){
        CategoryItemAdapter adapter= new CategoryItemAdapter(categoryList);
        rv.setAdapter(adapter);
    }
    /**
     * Called at startup and after each close. Each request is built with a registered test device.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The toolbar's Up button behaves the same as the back button.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }
}

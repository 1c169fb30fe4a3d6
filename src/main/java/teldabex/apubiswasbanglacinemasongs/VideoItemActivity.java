/*
 * Shows a list of videos for one category, picked by an int "id" extra on the launching intent,
 * and opens a player screen for the tapped row. onCreate reads the category id into vid and then
 * sets up the list. initializeData builds the full in-memory catalogue and copies the entries
 * whose id equals vid into newlist. initializeAdapter then binds newlist to the RecyclerView. The
 * click listener reads newlist again by position, so newlist must be filled before the adapter is
 * set and before any tap can arrive.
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

import java.util.ArrayList;
import java.util.List;

import teldabex.apubiswasbanglacinemasongs.Adapter.VideoItemAdapter;
import teldabex.apubiswasbanglacinemasongs.Model.VideoItemModel;
import teldabex.apubiswasbanglacinemasongs.yt.YoutubePlay;

public class VideoItemActivity extends AppCompatActivity {


    /**
     * Category id taken from the intent extra "id" and compared with each entry's first
     * constructor argument; the catalogue only uses 1 to 10.
     */
    private int vid;

    private RecyclerView rv;
    /**
     * Full catalogue across all categories; it is rebuilt from scratch on every onCreate and only
     * used as the source for filtering.
     */
    private List<VideoItemModel> videoItemModelList;
    Context context;
    /**
     * Entries of the chosen category only, in insertion order; the adapter and the click handler
     * both read this list, so a row's position is its index here.
     */
    List<VideoItemModel> newlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is not null here because setSupportActionBar was just given the
        // toolbar; enabling the home-as-up arrow is what makes android.R.id.home reach
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.setTitle("ভিডিও তালিকা");



        // The application context is used only for the layout manager and the touch listener; the
        // adapter is given the activity itself.
        context=getApplicationContext();



        // getExtras() returns null when the intent carries no extras, so the caller must always
        // put "id". If extras exist but "id" does not, getInt gives 0, which matches no entry and
        // leaves the list empty.
        vid=getIntent().getExtras().getInt("id");
        // Must be created before initializeData runs, because the filter loop appends to it rather
        // than assigning it.
        newlist=new ArrayList<>();



        rv=findViewById(R.id.rv);
        // The list's own size does not change with its content, so RecyclerView can skip
        // re-measuring itself when items change.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        // Data is loaded before the adapter is built; the list is never changed later, so no
        // notify call is needed.
        initializeData();
        initializeAdapter();
        // Taps are detected by a touch listener on the RecyclerView, not by views inside the
        // adapter, so the handler only gets a position and has to look the item up itself.
        rv.addOnItemTouchListener
                (new RecyclerItemClickListener(context, rv ,new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Intent intent=new Intent(VideoItemActivity.this,YoutubePlay.class);
                        // The position indexes newlist directly: with vid 3, tapping the top row
                        // sends the third value of the first entry added with id 3. This stays
                        // correct only while the adapter shows newlist unchanged and in the same
                        // order.
                        intent.putExtra("url",newlist.get(position).getVideoUrl());
                        startActivity(intent);
                    }

                    // Long presses are deliberately ignored, so they open nothing.
                    @Override public void onLongItemClick(View view, int position) {
                    }
                }));
    }
    /**
     * This builds the whole catalogue of 140 entries in memory on each onCreate and keeps only one
     * category. Order within a category is the order of the add calls below, and that is the order
     * shown on screen.
     */
    private void initializeData(){
        // A fresh list on each call, so calling this again does not add duplicates to the
        // catalogue. newlist, however, is not cleared here.
        videoItemModelList = new ArrayList<>();

        // Category 1 has fifteen entries. The first argument is the category id, the second is the
        // text shown in the row, and the third is what getVideoUrl later passes to the player.
        videoItemModelList.add(new VideoItemModel(1,"তোকে অনেক ভালোবাসি ","j1tN8arx4pI"));
        videoItemModelList.add(new VideoItemModel(1,"ও আকাশ বলে দে না রে ","ksfSNaaZ90k"));
        videoItemModelList.add(new VideoItemModel(1,"ভালোবাসি ","hxcSp5n7GNg"));
        videoItemModelList.add(new VideoItemModel(1,"ও সাথী রে ","M04DlMamWpk"));
        videoItemModelList.add(new VideoItemModel(1,"জীবন আমার ধন্য হলো ","kyxrDvqT5E0"));
        videoItemModelList.add(new VideoItemModel(1,"পাগল অলরেডি ","Rnkw_dNU9qQ"));
        videoItemModelList.add(new VideoItemModel(1,"বিদ্যুৎ চমকালো ","63BJKu1IWco"));
        videoItemModelList.add(new VideoItemModel(1,"তোকে কাছে পেলে ","NWsbegaknCM"));
        videoItemModelList.add(new VideoItemModel(1,"বুকের জমিনে ","V40lJzfJ0mk"));
        videoItemModelList.add(new VideoItemModel(1,"রাতভর ","X_yxXEaE0DI"));
        videoItemModelList.add(new VideoItemModel(1,"কারো প্রেমে ","Jgl5m5mlfxs"));
        videoItemModelList.add(new VideoItemModel(1,"ধুম তা না না ","e4LTQmO93fQ"));
        videoItemModelList.add(new VideoItemModel(1," এক বুক ভালোবাসা ","_rgbYA92euY"));
        videoItemModelList.add(new VideoItemModel(1," ভালোবেসে এই বার আয় কাছে তুই ","DFAcv2hZi4g"));
        videoItemModelList.add(new VideoItemModel(1,"চাই না রে জমিদারি ","GFPB5bsy3Xw"));

        // Category 2 also has fifteen entries. A given display text may appear under several
        // categories with a different third value; each entry is filtered on its own.
        videoItemModelList.add(new VideoItemModel(2,"নিশ্বাস ","8En5eMXm9ls"));
        videoItemModelList.add(new VideoItemModel(2,"রূপালী রাতে ","a-L9iDsieNY"));
        videoItemModelList.add(new VideoItemModel(2,"ঘরের দুয়ার বন্ধ ","Nbpb87XMKck"));
        videoItemModelList.add(new VideoItemModel(2,"কাবিন নামা ","eFhZsfLQjSM"));
        videoItemModelList.add(new VideoItemModel(2,"ভালোবাসি ","wkimSazye6s"));
        videoItemModelList.add(new VideoItemModel(2,"একটা মনের স্টেশনে ","Smgy1kqbjG8"));
        videoItemModelList.add(new VideoItemModel(2,"তুমি কি মায়া ","TIGBkPd8-0o"));
        videoItemModelList.add(new VideoItemModel(2,"ও প্রানের রাজা ","zEbWTdBWo6A"));
        videoItemModelList.add(new VideoItemModel(2,"কলা পাতা ","qgYsqnM1fvc"));
        videoItemModelList.add(new VideoItemModel(2,"ওরে দুষ্টু মন ","K1bqfFCwkxQ"));
        videoItemModelList.add(new VideoItemModel(2,"এসোনা বাচি ","zs8TMq5NT_Y"));
        videoItemModelList.add(new VideoItemModel(2,"জন্ম তোমার জন্য ","VGZix0EdWHY"));
        videoItemModelList.add(new VideoItemModel(2,"মনটা সবাই দিতে পারে ","-bT62imnR2g"));
        videoItemModelList.add(new VideoItemModel(2,"জাদু নয়য় মায়া নয়","wpHKZmaM3RY"));
        videoItemModelList.add(new VideoItemModel(2,"প্রেমে পাগলপারা ","VDJpIUGowy8"));

        // Category 3 has fifteen entries; their order here is the row order on screen.
        videoItemModelList.add(new VideoItemModel(3,"চন্দ্র সূর্য ","2DIi7kuxETE"));
        videoItemModelList.add(new VideoItemModel(3,"তুমি আমার মনের মন্দির ","wSTA9Dmhg4s"));
        videoItemModelList.add(new VideoItemModel(3,"রাজা বাবু ","YiVwoORt8Ew"));
        videoItemModelList.add(new VideoItemModel(3,"প্রেমিক পুরুষ","CQY-NF-Amqg"));
        videoItemModelList.add(new VideoItemModel(3,"নন্দিনি ","7Mt7zZRNnDk"));
        videoItemModelList.add(new VideoItemModel(3,"তোর সাথে বেধেছি মন ","Lup5QtkkY48"));
        videoItemModelList.add(new VideoItemModel(3,"যা যা আছে ","PLWavMjxc_A"));
        videoItemModelList.add(new VideoItemModel(3,"কোটি কোটি মানুষের ","EaUfheshoEs"));
        videoItemModelList.add(new VideoItemModel(3,"আমার কথা শুনলিনা মন ","hL39ax846BA"));
        videoItemModelList.add(new VideoItemModel(3,"সেলফি ","GppL_gidLh0"));
        videoItemModelList.add(new VideoItemModel(3,"মনের সাপে ছোবল ","OTnh3JOCKFk"));
        videoItemModelList.add(new VideoItemModel(3,"বন্ধু একবার কইলা না গো ","nnUJdHsciUs"));
        videoItemModelList.add(new VideoItemModel(3,"তুমি আমারি ছিলে ","rQ_SV4Ocp0k"));
        videoItemModelList.add(new VideoItemModel(3,"ও বেবী আই লাভ ইউ ","cC3BLLmSzqo"));
        videoItemModelList.add(new VideoItemModel(3,"ভালোবাসার বিনিময় ","xqhbRudEATA"));

        // Category 4 has fifteen entries. Some texts already used in category 1 appear again here
        // as separate entries.
        videoItemModelList.add(new VideoItemModel(4,"মনেরই গভীরে ","4-Oivi8ljSY"));
        videoItemModelList.add(new VideoItemModel(4,"হায় কী রূপ মরি মরি ","rpafynexXAE"));
        videoItemModelList.add(new VideoItemModel(4,"মোরা দুটি পাখি ","2mUA6T8V8SQ"));
        videoItemModelList.add(new VideoItemModel(4,"শুভ বিবাহ ","q1MGfTiXqpk"));
        videoItemModelList.add(new VideoItemModel(4,"অন্তরে যার প্রেম আছে ","TWektd3lOu8"));
        videoItemModelList.add(new VideoItemModel(4,"রঙে রঙে মনের রঙ্গে ","lQoD3P1Z2kg"));
        videoItemModelList.add(new VideoItemModel(4,"আমি ছিলাম একা","Bk-9KICa67c"));
        videoItemModelList.add(new VideoItemModel(4,"জন্ম তোমার জন্য ","XIamGke7WPA"));
        videoItemModelList.add(new VideoItemModel(4,"আই লাভ ইউ হিরো ","93squAwQQXs"));
        videoItemModelList.add(new VideoItemModel(4,"তুমি প্রানের মাঝি ","bOslj6YdyX4"));
        videoItemModelList.add(new VideoItemModel(4,"হৃদয়ে হৃদয়ে যে প্রেম ","kX7zWp9RBKM"));
        videoItemModelList.add(new VideoItemModel(4,"তোকে কাছে পেলে ","sw_zNNHnos0"));
        videoItemModelList.add(new VideoItemModel(4,"তোমার জন্য ","Aph1XddF7gc"));
        videoItemModelList.add(new VideoItemModel(4,"ভালোবাসার হবে জয় ","wWfPqN2Anlo"));
        videoItemModelList.add(new VideoItemModel(4,"মন ভাঙ্গে ","ujGU__Erfj4"));

        // Category 5 has fifteen entries. Leading and trailing spaces in the texts are kept as
        // written and shown as they are.
        videoItemModelList.add(new VideoItemModel(5,"আমি মরেছি ","4xdLbjc-x_E"));
        videoItemModelList.add(new VideoItemModel(5,"বুকের জমিনে ","RrcTV8ak6oU"));
        videoItemModelList.add(new VideoItemModel(5,"হেয় বেবী মন দে ","E6UDu_NnlPA"));
        videoItemModelList.add(new VideoItemModel(5,"চুপি চুপি মন নিলে কেরে ","B7o_6_q3z6c"));
        videoItemModelList.add(new VideoItemModel(5,"যদি পৃথিবী সত্যি হয় ","f3bAFIrZ2MQ"));
        videoItemModelList.add(new VideoItemModel(5,"সূর্যটা সাক্ষী আছে ","BE80O2_-H6s"));
        videoItemModelList.add(new VideoItemModel(5," চিঠি লিখে দিয়েছি খবর ","zMhaVCGgEPs"));
        videoItemModelList.add(new VideoItemModel(5," ভালোবাসার পৃথিবীটা ","Co62rylHWR8"));
        videoItemModelList.add(new VideoItemModel(5,"কি দিয়া মন কারিলা ","eYWfqNGezDQ"));
        videoItemModelList.add(new VideoItemModel(5,"জীবন একটা ছোট ","s8BRzW3n3c4"));
        videoItemModelList.add(new VideoItemModel(5,"জান কোরবান ","Mjzi7-lSPQE"));
        videoItemModelList.add(new VideoItemModel(5,"প্রেম নেশা ","FmzLc45mvPo"));
        videoItemModelList.add(new VideoItemModel(5,"আমার জীবন নিয়ে বন্ধু","Df1yfArucYo"));
        videoItemModelList.add(new VideoItemModel(5,"মনের রঙ্গে ","VklJn0muJMY"));
        videoItemModelList.add(new VideoItemModel(5,"এক পৃথিবী দুঃখ ","uEpyx1yaQZc"));

        // Category 6 has fifteen entries.
        videoItemModelList.add(new VideoItemModel(6,"ভালো আছি ","mLdT1X3421s"));
        videoItemModelList.add(new VideoItemModel(6,"ধীরে ধীরে ","9VM45cOQHaQ"));
        videoItemModelList.add(new VideoItemModel(6,"চাই না রে জমিদারি ","DjxuA-x03gk"));
        videoItemModelList.add(new VideoItemModel(6,"ও প্রিয়া প্রিয়া রে ","cJG9kXGFJKk"));
        videoItemModelList.add(new VideoItemModel(6,"ভাবী আমার ভাবী ","e3YshS5rOPk"));
        videoItemModelList.add(new VideoItemModel(6,"কি চমৎকার ","P5LUw9V_tLc"));
        videoItemModelList.add(new VideoItemModel(6,"আমার ভালোবসার চাঁদ ","rjXSxc-J9Uw"));
        videoItemModelList.add(new VideoItemModel(6,"কাটে না তো ঘোর ","NYiCjwd_DgE"));
        videoItemModelList.add(new VideoItemModel(6,"মঙ্গল গ্রহে নীর বাধবো ","StTcWIWxdoA"));
        videoItemModelList.add(new VideoItemModel(6,"কোকিলা ","mzqq83fgb-k"));
        videoItemModelList.add(new VideoItemModel(6,"মন দোলা দেয় ","lLn8ukkncaE"));
        videoItemModelList.add(new VideoItemModel(6,"একবার বল ভালোবাসি ","2Zi_QMNExbg"));
        videoItemModelList.add(new VideoItemModel(6,"পলকে পলকে ","1e5z1m2J3Lg"));
        videoItemModelList.add(new VideoItemModel(6,"আমার এই মন ","onirKLj4FCM"));
        videoItemModelList.add(new VideoItemModel(6,"আমার প্রানের প্রিয়া ","ELyUrP9cvO0"));


        // Category 7 has fifteen entries.
        videoItemModelList.add(new VideoItemModel(7,"নিশ্বাস আমার তুমি ","Dymoc7vG9DQ"));
        videoItemModelList.add(new VideoItemModel(7,"দু চোখ আমার ","xqEsuMgf58g"));
        videoItemModelList.add(new VideoItemModel(7,"আমার ভালোবাসার ","isdr6HmZvdE"));
        videoItemModelList.add(new VideoItemModel(7,"আজকে না হয় ভালোবাস ","4p21sNFP-1o"));
        videoItemModelList.add(new VideoItemModel(7,"আমার এই মন পাথর ভেবে ","dlOWX4YVfOs"));
        videoItemModelList.add(new VideoItemModel(7,"বুকেরি ভেতরে যতন করিয়া ","QSxvDAnuknc"));
        videoItemModelList.add(new VideoItemModel(7,"দুই পৃথিবী ","mKp9OAY9abI"));
        videoItemModelList.add(new VideoItemModel(7,"মন পাখি উড়ে যায় ","Ez--81Vvz9s"));
        videoItemModelList.add(new VideoItemModel(7,"একবার যদি ভালোবাসো ","tXcVwFRF3KQ"));
        videoItemModelList.add(new VideoItemModel(7,"তুমি সুন্দর তাই চেয়ে থাকি ","muPHslHB3_Y"));
        videoItemModelList.add(new VideoItemModel(7,"আমি তোমারি দেওয়ানা ","qyJbL6BxbnM"));
        videoItemModelList.add(new VideoItemModel(7,"এই পাগলু পাগলু মন ","kO0-myU_IzM"));
        videoItemModelList.add(new VideoItemModel(7,"তুমি ভালোবাসা আমার ই ","3lPiqwIIM6U"));
        videoItemModelList.add(new VideoItemModel(7,"মন চুরি ছাড়া ","faZ2PTjBSSI"));
        videoItemModelList.add(new VideoItemModel(7,"ছায়া হয়ে ","xyOy7D65g18"));

        // Category 8 has fifteen entries, which ends the run of eight categories of fifteen.
        videoItemModelList.add(new VideoItemModel(8,"বলত লোকে ","CC9yvTaAgtQ"));
        videoItemModelList.add(new VideoItemModel(8,"তুমি  আমার মনের মানুষ ","3SE6l2Bbng4"));
        videoItemModelList.add(new VideoItemModel(8,"বুকটা কাপে দুরু দুরু ","zbYMNQVSxVc"));
        videoItemModelList.add(new VideoItemModel(8,"কি দারুন ","pk3HtNhKfk8"));
        videoItemModelList.add(new VideoItemModel(8,"আমার জীবন নায়ে বন্ধু ","EvxwpIExUPI"));
        videoItemModelList.add(new VideoItemModel(8,"আমি তোমার হয়ে ","ACkZVCkPWYQ"));
        videoItemModelList.add(new VideoItemModel(8,"এত দেখি চোখ সরে না ","pHu8dF1h4CY"));
        videoItemModelList.add(new VideoItemModel(8,"আমি একদিন তোমায় ","zGjeihNgWjY"));
        videoItemModelList.add(new VideoItemModel(8,"এক বিন্দু ভালোবাসা দাও ","dbFhD1QTOrs"));
        videoItemModelList.add(new VideoItemModel(8,"ধুম পাচিকা ","mekZ2Szlxlg"));
        videoItemModelList.add(new VideoItemModel(8,"সম্রাট ","cc89blNyfNk"));
        videoItemModelList.add(new VideoItemModel(8,"কানে কানে বলি ","y2mmx3QJ9kU"));
        videoItemModelList.add(new VideoItemModel(8,"সাদা কাগজের মত ","_n0_p_6-5oA"));
        videoItemModelList.add(new VideoItemModel(8,"এক দেখাতে মন হলো ","xDg7oe0-CRY"));
        videoItemModelList.add(new VideoItemModel(8,"তুমি কই ","uX98kf25Rlw"));




        // Category 9 has only ten entries, so a list opened with vid 9 has ten rows, not fifteen.
        videoItemModelList.add(new VideoItemModel(9,"আমার বুকের ভেতর ","oNoQMfYZwTU"));
        videoItemModelList.add(new VideoItemModel(9," প্রেমী ও প্রেমী ","XCk8MiHlPiE"));
        videoItemModelList.add(new VideoItemModel(9,"প্রেম এ পৃথিবীতে ","BhN23frQiFM"));
        videoItemModelList.add(new VideoItemModel(9,"তুই বলে দে ","TL3pan1Bu6Q"));
        videoItemModelList.add(new VideoItemModel(9,"মন যেখানে ","WUDy-OJgpDk"));
        videoItemModelList.add(new VideoItemModel(9,"প্রেমের মাঝে ","MuETmkpBWwA"));
        videoItemModelList.add(new VideoItemModel(9," সাথী রে খুজি তোমায় ","Z-Qb25Nga1Q"));
        videoItemModelList.add(new VideoItemModel(9,"টুকরো টুকরো ","u3MviVOuETw"));
        videoItemModelList.add(new VideoItemModel(9,"যেখানেই  যাবে আমাকে পাবে ","xaVDV7cgHEE"));
        videoItemModelList.add(new VideoItemModel(9,"বিয়ের বাদ্য ","NsiDWjCYCSM"));

        // Category 10 also has ten entries, which brings the catalogue to 8 × 15 + 2 × 10 = 140.
        videoItemModelList.add(new VideoItemModel(10,"একটা চান্দের পরী ","fdF7NF7Y3jM"));
        videoItemModelList.add(new VideoItemModel(10,"আসবো বারাত নিয়ে ","4Sczgd2cmh8"));
        videoItemModelList.add(new VideoItemModel(10,"বুকেরো ভেতরে যতন ও করিয়া ","fvd_3MLwQO0"));
        videoItemModelList.add(new VideoItemModel(10,"তোমাদের কাছে আসতে ","e63LlT-NmV0"));
        videoItemModelList.add(new VideoItemModel(10," পৃথিবী তুমি ","N9G4o3xKObE"));
        videoItemModelList.add(new VideoItemModel(10,"আমার আশা নেই","UYRhTzwYJw0"));
        videoItemModelList.add(new VideoItemModel(10,"মেঘের পালকিটা ","e09H3FEAIA4"));
        videoItemModelList.add(new VideoItemModel(10,"আমি যেনো ছুড়ে ফেলা ","oKOqD1tyZBI"));
        videoItemModelList.add(new VideoItemModel(10,"গরীবের ছেলে বড়লোকের মেয়ে ","YwOzu1Z-bkY"));
        videoItemModelList.add(new VideoItemModel(10,"নিঃশ্বাসে নিঃশ্বাসে ","J7o9XjZEtMI"));


        // keep only the videos of the category passed in the intent
        for(VideoItemModel obj : videoItemModelList)
        {
            // Plain int equality. With vid 1 this keeps fifteen entries, with vid 10 ten, and with
            // any value outside 1 to 10 none, which gives an empty screen.
            if(obj.getId()==vid)
            {
                // The loop walks the catalogue in order, so the entries kept keep the order they
                // were added in.
                newlist.add(obj);
            }
        }
    }
    private void initializeAdapter(){
        // The adapter is given the activity as context and the same newlist instance that the
        // click handler indexes.
        VideoItemAdapter adapter = new VideoItemAdapter(this , newlist);
        rv.setAdapter(adapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The home arrow enabled in onCreate arrives here; it is routed to onBackPressed, so
            // it closes this screen the same way the back button does, instead of navigating to a
            // declared parent.
            case android.R.id.home:
                onBackPressed();
                // Returning true marks the event as handled, so the superclass does not process it
                // again.
                return(true);
        }
        // Any other menu item falls through to the default AppCompatActivity handling.
        return (super.onOptionsItemSelected(item));
    }
}

/*
 * Forwarding activity that sets no layout. It reads ec_shop_id and title from its launching intent
 * and passes them on as store_id and title. With a shop id it opens the session detail screen, and
 * otherwise it opens the main screen. It then finishes at once, so it never stays on the back
 * stack.
 */
package com.zaltanex.app.pushFlyme.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaltanex.app.intentmanager.IntentManager;

public class FlymeInternalActivity     extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        if( getIntent() == null ){
            finish();
            return;
        }
        String ec_shop_id = getIntent().getStringExtra( "ec_shop_id" );
        String title = getIntent().getStringExtra( "title" );
        Intent mIntent = new  Intent();
        mIntent.putExtra( "store_id" , ec_shop_id );
        mIntent.putExtra( "title" , title );
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above the target if the target already
        // runs in the task.
        mIntent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        // A missing (null) or empty shop id falls through to the main screen. The same title is
        // still passed along.
        if( ec_shop_id != null &&  !"".equals( ec_shop_id ) ){
            IntentManager.jumpToNewSessionDetail( this ,   mIntent );
        }else{
            IntentManager.jumpToMainActivity( this ,  mIntent );
        }
        finish();

    }


}

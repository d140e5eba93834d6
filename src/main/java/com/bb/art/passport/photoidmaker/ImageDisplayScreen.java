/*
 * Shows one stored image, named by the "imgPath" Intent extra, in a TouchImageView, and offers
 * delete and share handlers that take a View. imagePath is read once in onCreate and reused by
 * both handlers. Delete asks for confirmation in a custom dialog, notifies the media scanner on
 * success and closes the screen. Share sends a file Uri through a chooser.
 */
package com.bb.art.passport.photoidmaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

public class ImageDisplayScreen extends Activity {

    public TouchImageView imageView;
    public String imagePath;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display_screen);

        imageView=findViewById(R.id.imageview_showimage);
        imagePath=getIntent().getStringExtra("imgPath");
        // The whole file is decoded with no sampling. If it cannot be decoded, decodeFile returns
        // null and the view shows nothing.
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
    }

    /**
     * Passes every key on to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    public void onDelete(View view){
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_dialog);
        final Button btnYes=dialog.findViewById(R.id.btyes);
        final Button btnNo=dialog.findViewById(R.id.btno);
        TextView txt=dialog.findViewById(R.id.txtmsg);
        txt.setText("Would you like to delete this image?");

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                File file=new File(imagePath);
                // The scanner broadcast is sent only when the delete succeeds, but the screen
                // finishes after Yes either way.
                if(file.delete()) {
                    // Let the media store know the file is gone
                    if (Build.VERSION.SDK_INT >= 19) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(new File(imagePath));
                        intent.setData(contentUri);
                        sendBroadcast(intent);
                    } else  {
                        File f=   new File(imagePath);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                Uri.fromFile(f)));
                    }

                }
                ImageDisplayScreen.this.finish();

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // Size and centering are applied after setContentView and before show().
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();

    }

    public void onShare(View view){
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            // The type is fixed to image/png. Any exception while building or launching the
            // chooser is only logged.
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            ImageDisplayScreen.this.startActivity(Intent.createChooser(share, "My Photo"));
        }catch(Exception e){
            Log.v("KM","Error sharing photo");
        }
    }

}

package photoidmaker.support;

import android.view.View;

import com.bb.art.passport.photoidmaker.CropActivity;

/**
 * The custom dialog's Yes: closes the dialog and goes on with the photo as it stands, as Done does.
 */
public class ConfirmClickListener implements View.OnClickListener
{
	public CropActivity activity;

	public ConfirmClickListener(CropActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.customDialog.dismiss();
		activity.onCropDone(v);
	}
}

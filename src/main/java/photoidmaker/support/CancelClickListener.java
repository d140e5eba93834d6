package photoidmaker.support;

import android.view.View;

import com.bb.art.passport.photoidmaker.CropActivity;

/**
 * The custom dialog's No: closes the dialog and stays on the crop screen.
 */
public class CancelClickListener implements View.OnClickListener
{
	public CropActivity activity;

	public CancelClickListener(CropActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.customDialog.dismiss();
	}
}

/*
 * Shows and edits the signed-in user's profile: nickname, gender and avatar, plus buttons that
 * open the binding screens and log out. Nickname and gender changes go straight to updateUserInfo;
 * only on code 0 are the label and the cached UserEntity updated and written through DBService. An
 * avatar moves from camera or gallery to a cache file, then to the system crop (which writes
 * file_cut), then is Base64-encoded on an io thread and sent by uploadHead. The three request
 * codes route each step through onActivityResult, and file_photo and file_cut carry the files
 * between steps, so each handler relies on the field set by the step that started it.
 */
package com.ly.taokandian.view.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ly.taokandian.R;
import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.ClickEventUtil;
import com.ly.taokandian.utils.FileUtil;
import com.ly.taokandian.utils.PermissionUtils;
import com.ly.taokandian.utils.StringUtil;
import com.ly.taokandian.utils.ToastUtils;
import com.ly.taokandian.utils.database.DBService;
import com.ly.taokandian.view.activity.BaseActivity;
import com.ly.taokandian.view.dialog.EditGenderDialog;
import com.ly.taokandian.view.dialog.EditHeadDialog;
import com.ly.taokandian.view.dialog.EditNicknameDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener, EditGenderDialog.OnChoseGenderListener
		, EditHeadDialog.OnChosePhotoSourceListener, EditNicknameDialog.OnSaveNicknameListener {

	/**
	 * REQUEST_CODE_CAMERA is also the permission request code, which lets
	 * onRequestPermissionsResult recognise the camera grant and retry onChoseCamera.
	 */
	private static final int REQUEST_CODE_CAMERA = 110;
	private static final int REQUEST_CODE_PHOTO = 111;
	private static final int REQUEST_CODE_CUT = 112;

	/**
	 * The view fields are assigned by UserInfoActivity_ViewBinding and set back to null by its
	 * unbind.
	 */
	ImageView ivEdituserinfoHead;
	LinearLayout btnLlHead;
	TextView tvEdituserinfoNickname;
	LinearLayout btnLlNickname;
	TextView tvEdituserinfoGender;
	LinearLayout btnLlGender;
	TextView btnTvBindMobile;
	TextView btnTvBindWeixin;
	TextView btnTvBindAlipay;
	TextView btnTvLogout;

	TextView tvMobileInfo;
	TextView tvWeiXinInfo;
	ImageView ivBindWChatHead;
	TextView tvZfbInfo;

	/**
	 * Camera output file: set in onChoseCamera and checked in onActivityResult when the capture
	 * returns.
	 */
	private File file_photo;
	/**
	 * Crop output file: set in cutPhoto and read by headImageEncode after the crop returns.
	 */
	private File file_cut;

	@Override
	public int getContextView() {
		return R.layout.activity_userinfo;
	}

	@Override
	public String setTitle() {
		return "编辑资料";
	}

	@Override
	public void initView() {
		// With no cached user, the labels and avatar keep their layout defaults, but the click
		// listeners below are still attached.
		UserEntity userEntity = app.getUser_2();
		if (userEntity != null) {
			tvEdituserinfoNickname.setText(userEntity.nick_name);
			// Sex counts as male when it is either "man" or "1"; any other value, null included,
			// shows female. onChoseGender stores the numeric form.
			if (TextUtils.equals("man", userEntity.sex) || TextUtils.equals("1", userEntity.sex)) {
				tvEdituserinfoGender.setText("男");
			} else {
				tvEdituserinfoGender.setText("女");
			}
			//这段代码是加载图片
			Glide.with((Activity) context)
					.load(userEntity.icon)
					.apply(new RequestOptions().placeholder(R.mipmap.img_my_default_head_error).circleCrop())
					.into(ivEdituserinfoHead);
		}
		btnLlHead.setOnClickListener(this);
		btnLlNickname.setOnClickListener(this);
		btnLlGender.setOnClickListener(this);
		btnTvBindMobile.setOnClickListener(this);
		btnTvBindWeixin.setOnClickListener(this);
		btnTvBindAlipay.setOnClickListener(this);
		btnTvLogout.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// These rows are refreshed on every resume, so changes made in the bind screens show up on
		// return. Each row shows a prompt in the first color while a required field is empty, and
		// otherwise the bound value in the second color.
		tvMobileInfo.setText(app.getUser_2() == null || TextUtils.isEmpty(app.getUser_2().getMobile()) ? "去绑定" : app.getUser_2().getMobile());
		tvMobileInfo.setTextColor(app.getUser_2() == null || TextUtils.isEmpty(app.getUser_2().getMobile()) ? Color.parseColor("#ff2e00") : Color.parseColor("#9e9d9d"));
		// WeChat counts as complete only when the nickname, id card and real name are all
		// non-empty; otherwise the WeChat head icon is hidden.
		if (app.getUser_2() == null || TextUtils.isEmpty(app.getUser_2().getWeixin_nick_name()) || TextUtils.isEmpty(app.getUser_2().getWeixin_id_card())
				|| TextUtils.isEmpty(app.getUser_2().getWeixin_real_name())) {
			tvWeiXinInfo.setText("去完善信息");
			tvWeiXinInfo.setTextColor(Color.parseColor("#ff2e00"));
			ivBindWChatHead.setVisibility(View.GONE);
		} else {
			tvWeiXinInfo.setText(app.getUser_2().getWeixin_nick_name());
			tvWeiXinInfo.setTextColor(Color.parseColor("#9e9d9d"));
			ivBindWChatHead.setVisibility(View.VISIBLE);
		}
		// Alipay needs the account, id card and real name; the account is shown only when all
		// three are present.
		tvZfbInfo.setText(app.getUser_2() == null || TextUtils.isEmpty(app.getUser_2().getAlipay_account()) || TextUtils.isEmpty(app.getUser_2().getAlipay_id_card())
				|| TextUtils.isEmpty(app.getUser_2().getAlipay_real_name()) ? "去绑定" : app.getUser_2().getAlipay_account());
		tvZfbInfo.setTextColor(app.getUser_2() == null || TextUtils.isEmpty(app.getUser_2().getAlipay_account()) || TextUtils.isEmpty(app.getUser_2().getAlipay_id_card())
				|| TextUtils.isEmpty(app.getUser_2().getAlipay_real_name()) ? Color.parseColor("#ff2e00") : Color.parseColor("#9e9d9d"));
	}

	@Override
	public void onClick(View view) {
		// Dispatch is by view id; any id without a case does nothing.
		switch (view.getId()) {
			case R.id.btn_ll_head:
				EditHeadDialog editHeadDialog = new EditHeadDialog(this);
				editHeadDialog.setOnChosePhotoSourceListener(this);
				editHeadDialog.show();
				break;
			case R.id.btn_ll_nickname:
				EditNicknameDialog nicknameDialog = new EditNicknameDialog(this);
				// Reads nick_name with no null check, so this branch assumes app.getUser_2()
				// returns a user.
				nicknameDialog.setNickName(app.getUser_2().nick_name);
				nicknameDialog.setListener(this);
				nicknameDialog.show();
				break;
			case R.id.btn_ll_gender:
				EditGenderDialog editGenderDialog = new EditGenderDialog(this);
				editGenderDialog.setOnChoseGenderListener(this);
				editGenderDialog.show();
				break;
			case R.id.btn_tv_bind_mobile: //绑定手机号
				startActivity(BindMobileActivity.class);
				break;
			case R.id.btn_tv_bind_weixin: //绑定微信
				startActivity(BindWeixinActivity.class);
				break;
			case R.id.btn_tv_bind_alipay: //绑定支付宝
				startActivity(BindAlipayActivity.class);
				break;
			case R.id.btn_tv_logout:
				// The click event is logged before the session is cleared, and then the screen
				// closes.
				ClickEventUtil.event("tuichudengluanniu");
				app.logOut();
				finish();
				break;
		}
	}

	/**
	 * 裁剪后的头像文件转换成 Base64 并上传
	 */
	private void headImageEncode() {
		// Only a regular file at file_cut is encoded; if the crop left nothing there, no upload
		// starts.
		if (file_cut.exists() && !file_cut.isDirectory()) {
			// Encoding runs on the io scheduler, and the string is delivered on the main thread,
			// where uploadHead can show its dialog. Errors are dropped without feedback.
			Observable.<String>create(emitter -> {
				emitter.onNext(FileUtil.fileToBase64(file_cut));
				emitter.onCompleted();
			}).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<String>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(String base64) {
							// The JPEG data-URI prefix matches the JPEG outputFormat that cutPhoto
							// requests.
							uploadHead("data:image/jpeg;base64," + base64);
						}
					});
		}
	}

	/**
	 * 上传头像
	 */
	private void uploadHead(String base64) {
		// The dialog is dismissed in both onError and onNext; onCompleted does nothing.
		showProgressDialog();
		Map<String, String> params = new HashMap<>();
		params.put("token", app.getToken());
		params.put("image", base64);

		// StringUtil.getMapToString flattens the params into the single argument the API call
		// takes.
		ApiService.getInstance(getApplicationContext()).apiInterface.uploadHead(StringUtil.getMapToString(params))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseEntity<Map<String, String>>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						dimissProgressDialog();
						ToastUtils.showShort("系统繁忙，请稍后再试");
					}

					@Override
					public void onNext(BaseEntity<Map<String, String>> mapBaseEntity) {
						dimissProgressDialog();
						if (mapBaseEntity == null) {
							return;
						}

						if (mapBaseEntity.code == 0) {
							// On success the server's icon URL replaces the cached one, is
							// persisted, and is loaded into the avatar. An empty icon leaves the
							// cache and the view unchanged.
							String icon = mapBaseEntity.data.get("icon");
							if (!TextUtils.isEmpty(icon)) {
								UserEntity userEntity = app.getUser_2();
								userEntity.setIcon(icon);
								DBService.getInstance(getApplicationContext()).updateUser(userEntity);

								Glide.with((Activity) context)
										.load(icon)
										.apply(new RequestOptions().placeholder(R.mipmap.img_edit_userinfo_head).circleCrop())
										.into(ivEdituserinfoHead);
							}

						} else {
							// For any non-zero code, the server's message is shown as a toast.
							ToastUtils.showShort(mapBaseEntity.message);
						}
					}
				});
	}

	@Override
	public void onSaveNickname(String nickName) {
		// The label and cache change only after the server returns code 0, so a failed request
		// leaves the old nickname shown.
		showProgressDialog();
		Map<String, String> params = new HashMap<>();
		params.put("token", app.getToken());
		params.put("nick_name", nickName);

		ApiService.getInstance(getApplicationContext()).apiInterface.updateUserInfo(StringUtil.getMapToString(params))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseEntity<Map<String, String>>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						dimissProgressDialog();
						ToastUtils.showShort("系统繁忙，请稍后再试");
					}

					@Override
					public void onNext(BaseEntity<Map<String, String>> mapBaseEntity) {
						dimissProgressDialog();
						if (mapBaseEntity == null) {
							return;
						}

						if (mapBaseEntity.code == 0) {
							tvEdituserinfoNickname.setText(nickName);

							UserEntity userEntity = app.getUser_2();
							userEntity.setNick_name(nickName);
							DBService.getInstance(getApplicationContext()).updateUser(userEntity);
						} else {
							ToastUtils.showShort(mapBaseEntity.message);
						}
					}
				});
	}

	@Override
	public void onChoseGender(int gender) {
		showProgressDialog();
		Map<String, String> params = new HashMap<>();
		params.put("token", app.getToken());
		// Gender is sent as a decimal string. Below, 1 is shown as male and any other value as
		// female.
		params.put("sex", String.valueOf(gender));

		ApiService.getInstance(getApplicationContext()).apiInterface.updateUserInfo(StringUtil.getMapToString(params))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseEntity<Map<String, String>>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						dimissProgressDialog();
						ToastUtils.showShort("系统繁忙，请稍后再试");
					}

					@Override
					public void onNext(BaseEntity<Map<String, String>> mapBaseEntity) {
						dimissProgressDialog();
						if (mapBaseEntity == null) {
							return;
						}

						if (mapBaseEntity.code == 0) {
							if (gender == 1) {
								tvEdituserinfoGender.setText("男");
							} else {
								tvEdituserinfoGender.setText("女");
							}

							UserEntity userEntity = app.getUser_2();
							// Stored as the numeric string, which initView's check for "1" also
							// recognises.
							userEntity.setSex(String.valueOf(gender));
							DBService.getInstance(getApplicationContext()).updateUser(userEntity);
						} else {
							ToastUtils.showShort(mapBaseEntity.message);
						}
					}
				});
	}

	@Override
	public void onChoseCamera() {
		// From API 23 the camera needs a runtime grant. When checkAndApplyPermission returns
		// false, this method stops and relies on onRequestPermissionsResult to call it again.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			boolean granted = PermissionUtils.checkAndApplyPermission(this, PermissionUtils.CAMERA, REQUEST_CODE_CAMERA);
			if (!granted) {
				return;
			}
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Each capture gets a new file, and the camera writes to it through the Uri from
		// FileUtil.makeUri.
		file_photo = makeSaveFile();

		intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.makeUri(getApplicationContext(), file_photo));
		startActivityForResult(intent, REQUEST_CODE_CAMERA);
	}

	@Override
	public void onChosePhoto() {
		// The picked item's Uri comes back in onActivityResult under REQUEST_CODE_PHOTO.
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, REQUEST_CODE_PHOTO);
	}

	/**
	 * 裁剪图片
	 *
	 * @param uri
	 */
	private void cutPhoto(Uri uri) {
		// Asks a system crop activity for a 1:1 crop scaled to 144 by 144, written as JPEG to a
		// new file_cut.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");

		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);

		intent.putExtra("outputX", 144);
		intent.putExtra("outputY", 144);

		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);

		file_cut = makeSaveFile();
		Uri uriCut = FileUtil.makeUri(getApplicationContext(), file_cut); //返回结果输出

		intent.putExtra(MediaStore.EXTRA_OUTPUT, uriCut);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

		// Each activity that can handle the crop intent is granted write access to uriCut, because
		// it writes its output there. If no handler exists, a toast is shown and no result
		// arrives.
		List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (resInfoList.size() > 0) {
			for (ResolveInfo resolveInfo : resInfoList) {
				String packageName = resolveInfo.activityInfo.packageName;
				grantUriPermission(packageName, uriCut, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //取得URI访问权限
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			startActivityForResult(intent, REQUEST_CODE_CUT);
		} else {
			ToastUtils.showShort("没有合适的剪裁程序");
		}
	}

	/**
	 * Uses an images folder under the external cache when storage is mounted, otherwise under the
	 * internal cache, and falls back to the cache root if the folder can't be created. Files are
	 * named from the current millis plus ".jpg", so two calls in the same millisecond would get
	 * the same name.
	 */
	private File makeSaveFile() {
		File cacheDir;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(getExternalCacheDir(), "images");
			if (!cacheDir.exists() || !cacheDir.isDirectory()) {
				if (!cacheDir.mkdirs()) {
					cacheDir = getExternalCacheDir();
				}
			}
		} else {
			cacheDir = new File(getCacheDir(), "images");
			if (!cacheDir.exists() || !cacheDir.isDirectory()) {
				if (!cacheDir.mkdirs()) {
					cacheDir = getCacheDir();

				}
			}
		}
		return new File(cacheDir, System.currentTimeMillis() + ".jpg");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the camera code is handled: a grant retries onChoseCamera, and a denial or empty
		// result shows a toast.
		if (requestCode == REQUEST_CODE_CAMERA) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				onChoseCamera();
			} else {
				ToastUtils.showShort("相机权限被拒绝，请在应用设置中允许");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Success is judged by whether file_photo exists as a regular file, not by resultCode.
		if (requestCode == REQUEST_CODE_CAMERA) {
			if (file_photo != null && file_photo.exists() && !file_photo.isDirectory()) {
				Uri uri = FileUtil.makeUri(getApplicationContext(), file_photo);
				cutPhoto(uri);
			}
		} else if (requestCode == REQUEST_CODE_PHOTO) {
			if (data != null) {
				Uri uri = data.getData();
				// The picked Uri is resolved to a filesystem path through the DATA column; a null
				// or empty cursor ends the flow.
				Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
				if (cursor == null || !cursor.moveToFirst()) {
					return;
				}
				String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				// The picked image is copied into a cache file on the io thread, so the crop gets
				// a Uri built by FileUtil.makeUri. If the copy fails, nothing is emitted and no
				// crop starts.
				Observable.<File>create(emitter -> {
					File tmpDestFile = makeSaveFile();
					if (FileUtil.copyFile(new File(filePath), tmpDestFile)) {
						emitter.onNext(tmpDestFile);
					}
					emitter.onCompleted();
				}).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Subscriber<File>() {
							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {

							}

							@Override
							public void onNext(File file) {
								Uri srcUri = FileUtil.makeUri(getApplicationContext(), file);
								cutPhoto(srcUri);
							}
						});
			}
		} else if (requestCode == REQUEST_CODE_CUT) {
			// Any return from the crop leads to encoding; headImageEncode itself checks whether
			// file_cut exists.
			headImageEncode();
		}
	}

}

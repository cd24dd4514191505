/*
 * Holds one uploaded video record, stored locally through LitePal and passed between Android
 * components as a Parcelable. LitePalSupport lets the object save itself as a table row, but the
 * three fields marked ignore are left out of the table, so they only live in memory and in
 * parcels. The Parcel constructor and writeToParcel must handle the same 19 fields in the same
 * order, two ints and seventeen strings, or values land in the wrong fields. The remaining members
 * are plain getters and setters with no checks.
 */
package com.lorletro.xinge.bean.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class VideoPower extends LitePalSupport implements Parcelable {
	/**
	 * ignore=true keeps this field out of the LitePal table, so it is lost after a save and reload
	 * but is still carried through a Parcel.
	 */
	@Column(ignore=true)
	private String ciclubname;
	@Column(ignore=true)
	private String logopath;//带完整地址
	@Column(ignore=true)
	private String seasonname;
	/**
	 * Primitive int, so an unset value reads as 0 rather than null, both here and after
	 * unparcelling.
	 */
	private int ciid;
	private String sid;//赛季ID
	private String phone;
	private String pigeonmaster;
	private String rciloopno;
	private String videourl;
	private String videocover;
	private String videoid;
	private String username;
	/**
	 * Stored as an int column; nothing in this class limits which values are valid.
	 */
	private int uploadStatus;  //上传的状态
	private String storagePath;
	private String imageurl;
	private String inserttime;
	private String addtype;
	private String updatetime;
	private String uploadflag;


	/**
	 * No-argument constructor for building an empty record that is filled through the setters.
	 */
	public VideoPower() {
	}


	public String getSeasonname() {
		return seasonname;
	}

	public void setSeasonname(String seasonname) {
		this.seasonname = seasonname;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getInserttime() {
		return inserttime;
	}

	public void setInserttime(String inserttime) {
		this.inserttime = inserttime;
	}

	public String getAddtype() {
		return addtype;
	}

	public void setAddtype(String addtype) {
		this.addtype = addtype;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getUploadflag() {
		return uploadflag;
	}

	public void setUploadflag(String uploadflag) {
		this.uploadflag = uploadflag;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: ints at positions 4 (ciid) and
	 * 13 (uploadStatus), strings everywhere else. If a field is added or moved in only one of the
	 * two methods, every later read shifts and the data is corrupted.
	 */
	protected VideoPower(Parcel in) {
		ciclubname = in.readString();
		logopath = in.readString();
		seasonname=in.readString();
		ciid = in.readInt();
		sid = in.readString();
		phone = in.readString();
		pigeonmaster = in.readString();
		rciloopno = in.readString();
		videourl = in.readString();
		videocover = in.readString();
		videoid = in.readString();
		username = in.readString();
		uploadStatus = in.readInt();
		storagePath = in.readString();
		imageurl = in.readString();
		inserttime = in.readString();
		addtype = in.readString();
		updatetime = in.readString();
		uploadflag = in.readString();
	}

	/**
	 * Writes all 19 fields, including the three left out of the LitePal table, so a parcelled copy
	 * keeps club name, logo path and season name.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ciclubname);
		dest.writeString(logopath);
		dest.writeString(seasonname);
		dest.writeInt(ciid);
		dest.writeString(sid);
		dest.writeString(phone);
		dest.writeString(pigeonmaster);
		dest.writeString(rciloopno);
		dest.writeString(videourl);
		dest.writeString(videocover);
		dest.writeString(videoid);
		dest.writeString(username);
		dest.writeInt(uploadStatus);
		dest.writeString(storagePath);
		dest.writeString(imageurl);
		dest.writeString(inserttime);
		dest.writeString(addtype);
		dest.writeString(updatetime);
		dest.writeString(uploadflag);
	}

	/**
	 * Returns 0 because the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static field by its exact name CREATOR to rebuild instances from a
	 * Parcel and to allocate typed arrays.
	 */
	public static final Creator<VideoPower> CREATOR = new Creator<VideoPower>() {
		@Override
		public VideoPower createFromParcel(Parcel in) {
			return new VideoPower(in);
		}

		@Override
		public VideoPower[] newArray(int size) {
			return new VideoPower[size];
		}
	};

	public String getCiclubname() {
		return ciclubname;
	}

	public void setCiclubname(String ciclubname) {
		this.ciclubname = ciclubname;
	}

	public String getLogopath() {
		return logopath;
	}

	public void setLogopath(String logopath) {
		this.logopath = logopath;
	}

	public int getCiid() {
		return ciid;
	}

	public void setCiid(int ciid) {
		this.ciid = ciid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPigeonmaster() {
		return pigeonmaster;
	}

	public void setPigeonmaster(String pigeonmaster) {
		this.pigeonmaster = pigeonmaster;
	}

	public String getRciloopno() {
		return rciloopno;
	}

	public void setRciloopno(String rciloopno) {
		this.rciloopno = rciloopno;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public String getVideocover() {
		return videocover;
	}

	public void setVideocover(String videocover) {
		this.videocover = videocover;
	}

	public String getVideoid() {
		return videoid;
	}

	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getUploadStatus() {
		return uploadStatus;
	}

	public void setUploadStatus(int uploadStatus) {
		this.uploadStatus = uploadStatus;
	}

	public String getStoragePath() {
		return storagePath;
	}

	public void setStoragePath(String storagePath) {
		this.storagePath = storagePath;
	}
}

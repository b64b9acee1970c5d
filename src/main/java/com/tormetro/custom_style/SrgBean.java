/*
 * Plain holder for one config.json entry, filled through setters and read through getters. Flags
 * and styles keep the text as written, such as "0" or "1" for is_login and hide, while positions
 * and counts are ints. listChild nests further entries, so a module forms a tree.
 */
package com.tormetro.custom_style;

import java.util.List;

/**
 * One entry of config.json, as AppJsonFileReader parses it.
 */
public class SrgBean {

	private String type;
	/**
	 * The entry is filed under res_id. The key matches a view id name such as tv_title, or a key
	 * such as goto_home that other entries point at.
	 */
	private String res_id;
	private String text;
	private String text_color;
	private String bg;
	private String bg_color;
	/**
	 * corner is a pixel count held as text and parsed with Integer.parseInt by the round
	 * drawables, so it must be empty or a whole number.
	 */
	private String corner;
	private String img_up;
	private String img_down;
	/**
	 * May hold another entry's res_id, as the grid's first child does with goto_home.
	 */
	private String gotoActivity;
	private String is_login;
	private String hide;
	/**
	 * x, y, width and height are design units that Constants' scales turn into screen sizes.
	 */
	private int x;
	private int y;
	private int width;
	private int height;
	/**
	 * Chooses the built widget: 8 is the ad pager and 9 the grid, whose columns come from
	 * column_num.
	 */
	private int widget_type;
	private int column_num;
	private List<SrgBean> listChild;
	private List<SrgBean> listMoreState;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRes_id() {
		return res_id;
	}

	public void setRes_id(String res_id) {
		this.res_id = res_id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText_color() {
		return text_color;
	}

	public void setText_color(String text_color) {
		this.text_color = text_color;
	}

	public String getBg() {
		return bg;
	}

	public void setBg(String bg) {
		this.bg = bg;
	}

	public String getBg_color() {
		return bg_color;
	}

	public void setBg_color(String bg_color) {
		this.bg_color = bg_color;
	}

	public String getCorner() {
		return corner;
	}

	public void setCorner(String corner) {
		this.corner = corner;
	}

	public String getImg_up() {
		return img_up;
	}

	public void setImg_up(String img_up) {
		this.img_up = img_up;
	}

	public String getImg_down() {
		return img_down;
	}

	public void setImg_down(String img_down) {
		this.img_down = img_down;
	}

	public String getGotoActivity() {
		return gotoActivity;
	}

	public void setGotoActivity(String gotoActivity) {
		this.gotoActivity = gotoActivity;
	}

	public String getIs_login() {
		return is_login;
	}

	public void setIs_login(String is_login) {
		this.is_login = is_login;
	}

	public String getHide() {
		return hide;
	}

	public void setHide(String hide) {
		this.hide = hide;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidget_type() {
		return widget_type;
	}

	public void setWidget_type(int widget_type) {
		this.widget_type = widget_type;
	}

	public int getColumn_num() {
		return column_num;
	}

	public void setColumn_num(int column_num) {
		this.column_num = column_num;
	}

	public List<SrgBean> getListChild() {
		return listChild;
	}

	public void setListChild(List<SrgBean> listChild) {
		this.listChild = listChild;
	}

	public void setListMoreState(List<SrgBean> listMoreState) {
		this.listMoreState = listMoreState;
	}
}

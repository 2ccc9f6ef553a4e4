/*
 * Plain holder for one category record, filled through setters: an id, a category name and the key
 * of its picture asset.
 */
package com.pelrilia.positive.helper;

//Model For Categories List
public class CategoriesHelper {

	int id;
	String category;
	/**
	 * Key of the picture in assets: categories/<image>.jpg.
	 */
	String image;

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}

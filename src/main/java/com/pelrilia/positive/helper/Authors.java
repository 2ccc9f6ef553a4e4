/*
 * Plain holder for one author record, filled through setters: an id, a name and the picture key
 * used to find its asset.
 */
package com.pelrilia.positive.helper;

//Model For Authors List
public class Authors {

	int id;
	String name;
	/**
	 * Key of the picture in assets: authors/<image>.jpg.
	 */
	String image;

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}

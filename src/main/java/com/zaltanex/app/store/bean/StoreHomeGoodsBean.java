package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * A goods item handed to the store home's goods listeners.
 */
public class StoreHomeGoodsBean implements Serializable {
}

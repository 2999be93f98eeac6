package models;

import com.chat.base.base.WKBaseModel;

/** Request model of the account screens (destroy-account code etc.). */
public class AccountModel extends WKBaseModel {
}

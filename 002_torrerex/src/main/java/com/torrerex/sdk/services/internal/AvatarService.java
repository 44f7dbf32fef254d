/*
 * Provides get, add, edit, delete and metadata operations for the code "AVATAR" by forwarding to
 * the inherited helper. It also wraps five named actions for cropping, resizing and fetching
 * avatar images. Search, report and count are not implemented. Short overloads fill in null fields
 * and call their longer forms. The action methods put each parameter into a HashMap under its own
 * name and call helper.action with a null record id. They cast the result to String or drop it.
 */
package com.torrerex.sdk.services.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.Avatar;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.DeleteSupported;
import com.torrerex.sdk.services.EditSupported;
import com.torrerex.sdk.services.GetSupported;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class AvatarService extends AbstractAPIService<Avatar> implements AddSupported<Avatar>, EditSupported<Avatar>,
                                                                         DeleteSupported<Avatar>, GetSupported<Avatar> {
  /**
   * Object code for the helper calls; it differs from the objCode parameter of the get actions,
   * which is passed inside the argument map instead.
   */
  public static final String OBJCODE = "AVATAR";

  public AvatarService(API api) {
    super(api);
  }

  @Override
  public Avatar get(String id) {
    return get(id, null);
  }

  @Override
  public Avatar get(String id, List<String> fields) {
    // The helper's result is cast to Avatar; any other type throws ClassCastException.
    return (Avatar) helper.get(OBJCODE, id, fields);
  }

  @Override
  public List<Avatar> get(List<String> ids) {
    return get(ids, null);
  }

  @Override
  public List<Avatar> get(List<String> ids, List<String> fields) {
    return helper.get(OBJCODE, ids, fields);
  }

  @Override
  public Avatar add(Avatar avatar) {
    return add(avatar, null);
  }

  @Override
  public Avatar add(Avatar avatar, List<String> fields) {
    return helper.add(avatar, fields);
  }

  @Override
  public List<Avatar> add(List<Avatar> avatar) {
    return add(avatar, null);
  }

  @Override
  public List<Avatar> add(List<Avatar> avatar, List<String> fields) {
    return helper.add(avatar, fields);
  }

  @Override
  public BackgroundJob addAsync(List<Avatar> avatar, List<String> fields) {
    return helper.addAsync(avatar, fields);
  }

  @Override
  public Avatar edit(Avatar avatar) {
    return edit(avatar, null);
  }

  @Override
  public Avatar edit(Avatar avatar, List<String> fields) {
    // Entity form: no OBJCODE is given, so the helper receives only the Avatar and the fields.
    return helper.edit(avatar, fields);
  }

  @Override
  public List<Avatar> edit(List<Avatar> avatar) {
    return edit(avatar, null);
  }

  @Override
  public List<Avatar> edit(List<Avatar> avatar, List<String> fields) {
    return helper.edit(avatar, fields);
  }

  @Override
  public Avatar edit(Map<String, Object> updates) {
    return edit(updates, null);
  }

  @Override
  public Avatar edit(Map<String, Object> updates, List<String> fields) {
    // Map form: it sends OBJCODE with the updates and casts the helper's result back to Avatar.
    return (Avatar) helper.edit(OBJCODE, updates, fields);
  }

  @Override
  public BackgroundJob editAsync(List<Avatar> avatar, List<String> fields) {
    return helper.editAsync(avatar, fields);
  }

  @Override
  public void delete(String id) {
    // false selects a normal delete; the forceDelete forms pass true to the same helper method.
    helper.delete(OBJCODE, id, false);
  }

  @Override
  public void forceDelete(String id) {
    helper.delete(OBJCODE, id, true);
  }

  @Override
  public void delete(List<String> ids) {
    helper.delete(OBJCODE, ids, false);
  }

  @Override
  public void forceDelete(List<String> ids) {
    helper.delete(OBJCODE, ids, true);
  }

  @Override
  public BackgroundJob deleteAsync(List<String> ids) {
    // Returns a BackgroundJob from the helper instead of completing the deletes before returning.
    return helper.deleteAsync(OBJCODE, ids, false);
  }

  @Override
  public BackgroundJob forceDeleteAsync(List<String> ids) {
    return helper.deleteAsync(OBJCODE, ids, true);
  }

  @Override
  public ServiceMetaData metaData(List<String> fields) {
    return helper.metaData(OBJCODE, fields);
  }

  /**
   * The four ints are autoboxed to Integer in the map; nothing here checks their range, so zero or
   * negative values reach the helper as given.
   */
  public String cropUnsavedAvatarFile(String handle, int width, int height, int avatarX, int avatarY) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("handle", handle);
    arguments.put("width", width);
    arguments.put("height", height);
    arguments.put("avatarX", avatarX);
    arguments.put("avatarY", avatarY);
    // Returns the action's result as a String, while resizeUnsavedAvatarFile takes only width and
    // height and returns nothing.
    return (String) helper.action(OBJCODE, null, "cropUnsavedAvatarFile", arguments);
  }

  public String getAvatarData(String objCode, String objID, String size) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    // objCode and objID travel in the argument map, while the helper call itself still uses
    // OBJCODE with a null id.
    arguments.put("objCode", objCode);
    arguments.put("objID", objID);
    arguments.put("size", size);
    return (String) helper.action(OBJCODE, null, "getAvatarData", arguments);
  }

  /**
   * Takes the same arguments as getAvatarFile plus publicToken; a null token is stored as a null
   * map value.
   */
  public String getAvatarDownloadURL(String objCode, String objID, String size, boolean noGrayscale,
                                     String publicToken) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("objCode", objCode);
    arguments.put("objID", objID);
    arguments.put("size", size);
    // The primitive boolean is autoboxed to Boolean when put into the map.
    arguments.put("noGrayscale", noGrayscale);
    arguments.put("publicToken", publicToken);
    return (String) helper.action(OBJCODE, null, "getAvatarDownloadURL", arguments);
  }

  public String getAvatarFile(String objCode, String objID, String size, boolean noGrayscale) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("objCode", objCode);
    arguments.put("objID", objID);
    arguments.put("size", size);
    arguments.put("noGrayscale", noGrayscale);
    return (String) helper.action(OBJCODE, null, "getAvatarFile", arguments);
  }

  public void resizeUnsavedAvatarFile(String handle, int width, int height) {
    Map<String, Object> arguments = new HashMap<String, Object>();
    arguments.put("handle", handle);
    arguments.put("width", width);
    arguments.put("height", height);
    // Void, so whatever the resizeUnsavedAvatarFile action returns is dropped.
    helper.action(OBJCODE, null, "resizeUnsavedAvatarFile", arguments);
  }

}

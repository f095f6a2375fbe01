/*
 * Holds one device and app record as a message of 46 numbered fields and converts it to and from
 * the protocol buffer wire format. Outside code fills a record through Builder, whose setters
 * forward to the private setters of the message held in a. getSerializedSize and writeTo then walk
 * the fields in ascending field-number order, skipping any field that holds its default: an empty
 * string, zero, or the named default enum number. The MERGE_FROM_STREAM case of dynamicMethod
 * reads tags back into the same fields. DEFAULT_INSTANCE is built once in the static block and
 * backs newBuilder, every Builder and the lazily created shared PARSER.
 */
package com.dalrevex.sdk.protoentity;

import com.dalrevex.sdk.protobuf.CodedInputStream;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.ExtensionRegistryLite;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.Parser;

import java.io.IOException;

/**
 * 设备信息（proto3 消息）
 */
public final class DeviceInfo2 extends GeneratedMessageLite<DeviceInfo2, DeviceInfo2.Builder>
    implements ProtoEntityContract {

  /**
   * Private, so new records come only from NEW_MUTABLE_INSTANCE in dynamicMethod and from the
   * static block; every field starts at its empty-string or zero default, which serialization
   * treats as absent.
   */
  private DeviceInfo2() {
  }

  /**
   * Each setter calls Y() first and then passes the value to the same-named private setter of the
   * message held in the inherited field a, returning this so calls chain, as in
   * newBuilder().setName("n").setUserId(7). String and enum setters inherit the message setter's
   * NullPointerException on null; long and float setters take any value, and 0 makes that field
   * drop out of the encoded bytes.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<DeviceInfo2, Builder>
      implements ProtoEntityContract {
    // Construct using com.dalrevex.sdk.protoentity.DeviceInfo2.newBuilder()
    private Builder() {
      // The base builder is given the shared DEFAULT_INSTANCE, which the static block has assigned
      // by the time any Builder exists, because reaching this constructor first loads DeviceInfo2.
      super(DEFAULT_INSTANCE);
    }

    public Builder setUserId(long value) {
      // Y() runs before the write through a in every setter of this builder; new setters should
      // keep that same order.
      Y();
      ((DeviceInfo2) a).setUserId(value);
      return this;
    }

    /**
     * Takes a DeviceType and stores its number in networkType_ (field 6); a null value throws
     * before networkType_ changes.
     */
    public Builder setNetworkType(DeviceType value) {
      Y();
      ((DeviceInfo2) a).setNetworkType(value);
      return this;
    }

    /**
     * Null throws NullPointerException from the message setter; an empty string is accepted but is
     * then omitted from the output, the same as never setting it.
     */
    public Builder setName(String value) {
      Y();
      ((DeviceInfo2) a).setName(value);
      return this;
    }

    public Builder setStartTime(long value) {
      Y();
      ((DeviceInfo2) a).setStartTime(value);
      return this;
    }

    public Builder setPhone(String value) {
      Y();
      ((DeviceInfo2) a).setPhone(value);
      return this;
    }
    public Builder setEndTime(long value) {
      Y();
      ((DeviceInfo2) a).setEndTime(value);
      return this;
    }

    public Builder setAddress(String value) {
      Y();
      ((DeviceInfo2) a).setAddress(value);
      return this;
    }
    public Builder setTimestamp(long value) {
      Y();
      ((DeviceInfo2) a).setTimestamp(value);
      return this;
    }

    public Builder setImei(String value) {
      Y();
      ((DeviceInfo2) a).setImei(value);
      return this;
    }
    public Builder setLatency(long value) {
      Y();
      ((DeviceInfo2) a).setLatency(value);
      return this;
    }

    public Builder setModel(String value) {
      Y();
      ((DeviceInfo2) a).setModel(value);
      return this;
    }
    public Builder setDuration(long value) {
      Y();
      ((DeviceInfo2) a).setDuration(value);
      return this;
    }

    public Builder setBrand(String value) {
      Y();
      ((DeviceInfo2) a).setBrand(value);
      return this;
    }
    public Builder setInterval(long value) {
      Y();
      ((DeviceInfo2) a).setInterval(value);
      return this;
    }

    public Builder setVersion(String value) {
      Y();
      ((DeviceInfo2) a).setVersion(value);
      return this;
    }
    public Builder setStorage(long value) {
      Y();
      ((DeviceInfo2) a).setStorage(value);
      return this;
    }

    public Builder setOs(String value) {
      Y();
      ((DeviceInfo2) a).setOs(value);
      return this;
    }
    public Builder setCpuCount(long value) {
      Y();
      ((DeviceInfo2) a).setCpuCount(value);
      return this;
    }

    public Builder setOsVersion(String value) {
      Y();
      ((DeviceInfo2) a).setOsVersion(value);
      return this;
    }
    public Builder setUptime(long value) {
      Y();
      ((DeviceInfo2) a).setUptime(value);
      return this;
    }

    public Builder setScreen(String value) {
      Y();
      ((DeviceInfo2) a).setScreen(value);
      return this;
    }

    public Builder setResolution(String value) {
      Y();
      ((DeviceInfo2) a).setResolution(value);
      return this;
    }

    public Builder setCountry(String value) {
      Y();
      ((DeviceInfo2) a).setCountry(value);
      return this;
    }
    public Builder setCity(String value) {
      Y();
      ((DeviceInfo2) a).setCity(value);
      return this;
    }

    public Builder setAndroidId(String value) {
      Y();
      ((DeviceInfo2) a).setAndroidId(value);
      return this;
    }

    public Builder setDeviceName(String value) {
      Y();
      ((DeviceInfo2) a).setDeviceName(value);
      return this;
    }

    public Builder setLocale(String value) {
      Y();
      ((DeviceInfo2) a).setLocale(value);
      return this;
    }

    public Builder setPlatform(PlatformType value) {
      Y();
      ((DeviceInfo2) a).setPlatform(value);
      return this;
    }

    /**
     * The float goes to lng (field 31); both 0F and -0.0F are treated as unset when sizing and
     * writing, because -0.0F != 0F is false in Java.
     */
    public Builder setLng(float value) {
      Y();
      ((DeviceInfo2) a).setLng(value);
      return this;
    }

    public Builder setEmail(String value) {
      Y();
      ((DeviceInfo2) a).setEmail(value);
      return this;
    }
    public Builder setSequence(long value) {
      Y();
      ((DeviceInfo2) a).setSequence(value);
      return this;
    }

    public Builder setAppVersion(String value) {
      Y();
      ((DeviceInfo2) a).setAppVersion(value);
      return this;
    }

    public Builder setRegion(String value) {
      Y();
      ((DeviceInfo2) a).setRegion(value);
      return this;
    }


    /**
     * Ratio is encoded as a 4-byte float under tag 125, that is (15 << 3) | 5; a NaN compares
     * unequal to 0F and so is written.
     */
    public Builder setRatio(float value) {
      Y();
      ((DeviceInfo2) a).setRatio(value);
      return this;
    }

    public Builder setLat(float value) {
      Y();
      ((DeviceInfo2) a).setLat(value);
      return this;
    }

    public Builder setBattery(long value) {
      Y();
      ((DeviceInfo2) a).setBattery(value);
      return this;
    }

    public Builder setChannel(String value) {
      Y();
      ((DeviceInfo2) a).setChannel(value);
      return this;
    }

    /**
     * The NetworkType enum lands in connectionType (field 28), not in networkType_, which
     * setNetworkType fills from a DeviceType.
     */
    public Builder setConnectionType(NetworkType value) {
      Y();
      ((DeviceInfo2) a).setConnectionType(value);
      return this;
    }

    /**
     * CarrierType goes to operator (field 29) as its number; it is separate from the string field
     * carrier (field 23).
     */
    public Builder setOperator(CarrierType value) {
      Y();
      ((DeviceInfo2) a).setOperator(value);
      return this;
    }

    /**
     * As with the other long setters there is no range check: any value is stored, and only 0 is
     * left out of the output.
     */
    public Builder setMemory(long value) {
      Y();
      ((DeviceInfo2) a).setMemory(value);
      return this;
    }
  }
  /**
   * The base class calls this one method for type-specific work and picks the case with method.
   * arg0 and arg1 change meaning per case: the visitor and the other record for VISIT, the input
   * stream and extension registry for MERGE_FROM_STREAM. They are unused in the other cases. Any
   * case not listed ends in UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // A fresh record with every field at its empty-string or zero default.
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceInfo2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Every field is a String, a primitive or an enum number, so there is no list or map to
      // freeze here and null is returned.
      case MAKE_IMMUTABLE: {
        return null;
      }
      // Each call yields a new Builder tied to DEFAULT_INSTANCE through its constructor.
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this record with other field by field. Each field is handed to the visitor with a
      // has-value flag for both sides: non-empty for strings, non-zero for longs, floats and enum
      // numbers. The visitor's result overwrites the field, so this record is changed in place and
      // returned. Example: name_ "" and other.name_ "pad" go in as (false, "", true, "pad").
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        DeviceInfo2 other = (DeviceInfo2) arg1;
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        userId_ = visitor.visitLong(userId_ != 0L, userId_,
            other.userId_ != 0L, other.userId_);
        phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
            !other.phone_.isEmpty(), other.phone_);
        email_ = visitor.visitString(!email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        address_ = visitor.visitString(!address_.isEmpty(), address_,
            !other.address_.isEmpty(), other.address_);
        networkType_ = visitor.visitInt(networkType_ != 0, networkType_,
            other.networkType_ != 0, other.networkType_);
        imei_ = visitor.visitString(!imei_.isEmpty(), imei_,
            !other.imei_.isEmpty(), other.imei_);
        platform_ = visitor.visitInt(platform_ != 0, platform_,
            other.platform_ != 0, other.platform_);
        model_ = visitor.visitString(!model_.isEmpty(), model_,
            !other.model_.isEmpty(), other.model_);
        brand_ = visitor.visitString(!brand_.isEmpty(), brand_,
            !other.brand_.isEmpty(), other.brand_);
        version_ = visitor.visitString(!version_.isEmpty(), version_,
            !other.version_.isEmpty(), other.version_);
        appKey_ = visitor.visitLong(appKey_ != 0L, appKey_,
            other.appKey_ != 0L, other.appKey_);
        appVersionCode_ = visitor.visitLong(appVersionCode_ != 0L, appVersionCode_,
            other.appVersionCode_ != 0L, other.appVersionCode_);
        sequence_ = visitor.visitLong(sequence_ != 0L, sequence_,
            other.sequence_ != 0L, other.sequence_);
        // For floats the flag uses != 0F, so -0.0F counts as absent and NaN counts as present.
        ratio_ = visitor.visitFloat(ratio_ != 0F, ratio_,
            other.ratio_ != 0F, other.ratio_);
        appChannelKey = visitor.visitString(!appChannelKey.isEmpty(), appChannelKey,
            !other.appChannelKey.isEmpty(), other.appChannelKey);
        appVersion = visitor.visitString(!appVersion.isEmpty(), appVersion,
            !other.appVersion.isEmpty(), other.appVersion);
        channel = visitor.visitString(!channel.isEmpty(), channel,
            !other.channel.isEmpty(), other.channel);
        os = visitor.visitString(!os.isEmpty(), os,
            !other.os.isEmpty(), other.os);
        osVersion = visitor.visitString(!osVersion.isEmpty(), osVersion,
            !other.osVersion.isEmpty(), other.osVersion);
        screen = visitor.visitString(!screen.isEmpty(), screen,
            !other.screen.isEmpty(), other.screen);
        resolution = visitor.visitString(!resolution.isEmpty(), resolution,
            !other.resolution.isEmpty(), other.resolution);
        carrier = visitor.visitString(!carrier.isEmpty(), carrier,
            !other.carrier.isEmpty(), other.carrier);
        ipAddress = visitor.visitString(!ipAddress.isEmpty(), ipAddress,
            !other.ipAddress.isEmpty(), other.ipAddress);
        mac = visitor.visitString(!mac.isEmpty(), mac,
            !other.mac.isEmpty(), other.mac);
        ssid = visitor.visitString(!ssid.isEmpty(), ssid,
            !other.ssid.isEmpty(), other.ssid);
        language = visitor.visitString(!language.isEmpty(), language,
            !other.language.isEmpty(), other.language);
        connectionType = visitor.visitInt(connectionType != 0, connectionType,
            other.connectionType != 0, other.connectionType);
        operator = visitor.visitInt(operator != 0, operator,
            other.operator != 0, other.operator);
        lat = visitor.visitFloat(lat != 0F, lat,
            other.lat != 0F, other.lat);
        lng = visitor.visitFloat(lng != 0F, lng,
            other.lng != 0F, other.lng);
        country = visitor.visitString(!country.isEmpty(), country,
            !other.country.isEmpty(), other.country);
        region = visitor.visitString(!region.isEmpty(), region,
            !other.region.isEmpty(), other.region);
        city = visitor.visitString(!city.isEmpty(), city,
            !other.city.isEmpty(), other.city);
        timestamp = visitor.visitLong(timestamp != 0L, timestamp,
            other.timestamp != 0L, other.timestamp);
        latency = visitor.visitLong(latency != 0L, latency,
            other.latency != 0L, other.latency);
        duration = visitor.visitLong(duration != 0L, duration,
            other.duration != 0L, other.duration);
        interval = visitor.visitLong(interval != 0L, interval,
            other.interval != 0L, other.interval);
        androidId = visitor.visitString(!androidId.isEmpty(), androidId,
            !other.androidId.isEmpty(), other.androidId);
        deviceName = visitor.visitString(!deviceName.isEmpty(), deviceName,
            !other.deviceName.isEmpty(), other.deviceName);
        battery = visitor.visitLong(battery != 0L, battery,
            other.battery != 0L, other.battery);
        memory = visitor.visitLong(memory != 0L, memory,
            other.memory != 0L, other.memory);
        storage = visitor.visitLong(storage != 0L, storage,
            other.storage != 0L, other.storage);
        cpuCount = visitor.visitLong(cpuCount != 0L, cpuCount,
            other.cpuCount != 0L, other.cpuCount);
        locale = visitor.visitString(!locale.isEmpty(), locale,
            !other.locale.isEmpty(), other.locale);
        uptime = visitor.visitLong(uptime != 0L, uptime,
            other.uptime != 0L, other.uptime);

        GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Parses fields from input into this record until tag 0, or until input.c(tag) returns false
      // for a tag not listed below. Each listed tag simply overwrites its field, so if the same
      // field appears twice the later value wins, and a field absent from the stream keeps its
      // current value.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // done becomes true in two places, tag 0 and a false from input.c; a thrown exception also
        // leaves the loop, through the catch blocks below.
        while (!done) {
          try {
            // tag = (字段号 << 3) | 线类型，0 表示输入结束
            int tag = input.a();
            // Worked tags: 10 is (1 << 3) | 2, field 1 name_ as a length-delimited string; 16 is
            // (2 << 3) | 0, field 2 userId_ as a varint. Each case value must equal the matching
            // FIELD_NUMBER constant shifted and combined this way.
            switch (tag) {
              case 0:
                done = true;
                break;
              // The default label sits before the listed cases, but Java still matches every
              // listed tag first. Only tags with no case reach here and are handed to input.c, and
              // a false result stops the loop.
              default: {
                if (!input.c(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                name_ = input.m();
                break;
              }
              case 16: {
                userId_ = input.g();
                break;
              }
              case 26: {
                // The String from input.m() passes through a local before the assignment; this has
                // the same effect as the direct assignment used for name_ and locale.
                String s = input.m();

                phone_ = s;
                break;
              }
              case 34: {
                String s = input.m();

                email_ = s;
                break;
              }
              case 42: {
                String s = input.m();

                address_ = s;
                break;
              }
              // 48 is (6 << 3) | 0; the enum arrives as a raw int from input.r() and is stored as
              // is, with no lookup in DeviceType.
              case 48: {
                networkType_ = input.r();
                break;
              }
              case 58: {
                String s = input.m();

                imei_ = s;
                break;
              }
              case 64: {
                platform_ = input.r();
                break;
              }
              case 74: {
                String s = input.m();

                model_ = s;
                break;
              }
              case 82: {
                String s = input.m();

                brand_ = s;
                break;
              }
              case 90: {
                String s = input.m();

                version_ = s;
                break;
              }
              case 96: {
                appKey_ = input.g();
                break;
              }
              case 104: {
                appVersionCode_ = input.g();
                break;
              }
              case 112: {
                sequence_ = input.g();
                break;
              }
              // 125 is (15 << 3) | 5, the 4-byte float wire type; lat and lng below use the same
              // type with tags 245 and 253.
              case 125: {
                ratio_ = input.e();
                break;
              }
              // From field 16 on, tags exceed 127: 130 is (16 << 3) | 2 and takes two bytes as a
              // varint on the wire.
              case 130: {
                String s = input.m();

                appChannelKey = s;
                break;
              }
              case 138: {
                String s = input.m();

                appVersion = s;
                break;
              }
              case 146: {
                String s = input.m();

                channel = s;
                break;
              }

              case 154: {
                String s = input.m();

                os = s;
                break;
              }
              case 162: {
                String s = input.m();

                osVersion = s;
                break;
              }
              case 170: {
                String s = input.m();

                screen = s;
                break;
              }
              case 178: {
                String s = input.m();

                resolution = s;
                break;
              }
              case 186: {
                String s = input.m();

                carrier = s;
                break;
              }

              case 194: {
                String s = input.m();

                ipAddress = s;
                break;
              }
              case 202: {
                String s = input.m();

                mac = s;
                break;
              }
              case 210: {
                String s = input.m();

                ssid = s;
                break;
              }

              case 218: {
                String s = input.m();

                language = s;
                break;
              }
              case 224: {
                connectionType = input.r();
                break;
              }
              case 232: {
                operator = input.r();
                break;
              }
              case 245: {
                lat = input.e();
                break;
              }
              case 253: {
                lng = input.e();
                break;
              }

              case 258: {
                String s = input.m();

                country = s;
                break;
              }

              case 266: {
                String s = input.m();

                region = s;
                break;
              }

              case 274: {
                String s = input.m();

                city = s;
                break;
              }

              // 280 is (35 << 3) | 0, the first of four long fields, 35 to 38, whose number
              // constants are private.
              case 280: {
                timestamp = input.g();
                break;
              }
              case 288: {
                latency = input.g();
                break;
              }
              case 296: {
                duration = input.g();
                break;
              }
              case 304: {
                interval = input.g();
                break;
              }
              case 314: {
                String s = input.m();

                androidId = s;
                break;
              }
              case 322: {
                String s = input.m();

                deviceName = s;
                break;
              }
              case 328: {
                battery = input.g();
                break;
              }
              case 336: {
                memory = input.g();
                break;
              }
              case 344: {
                storage = input.g();
                break;
              }
              case 352: {
                cpuCount = input.g();
                break;
              }
              // 362 is (45 << 3) | 2 for locale, assigned directly with no local.
              case 362: {
                locale = input.m();
                break;
              }
              // 368 is (46 << 3) | 0, the highest field number read here; any larger tag goes to
              // default.
              case 368: {
                uptime = input.g();
                break;
              }

            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave the loop as an unchecked RuntimeException, since dynamicMethod
            // declares no checked exceptions. The partly filled record is attached, so the caller
            // can see how far parsing got.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException with the
            // same message, so both catch paths give the caller that type, with the unfinished
            // record, as the cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends control falls into this case and
      // returns DEFAULT_INSTANCE; the parsed values are in this record, not in the returned
      // object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking: the first caller creates the parser under the class lock. The
      // inner null check stops a thread that waited on the lock from creating a second one, and
      // later callers skip the lock entirely.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (DeviceInfo2.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  /**
   * Shared all-default record used by newBuilder, every Builder, GET_DEFAULT_INSTANCE and the
   * parser; the static block assigns it once when the class loads.
   */
  private static final DeviceInfo2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeviceInfo2();
    DEFAULT_INSTANCE.W();
  }

  /**
   * volatile, so that a thread reading a non-null PARSER outside the lock also sees the fully
   * built parser.
   */
  private static volatile Parser<DeviceInfo2> PARSER;

  /**
   * Field numbers used by getSerializedSize and writeTo; each tag is number << 3 plus the wire
   * type, so NAME 1 gives 10. The case labels in MERGE_FROM_STREAM are literal numbers, not these
   * constants, so changing a number here also means changing the matching case by hand.
   */
  public static final int NAME_FIELD_NUMBER = 1;
  public static final int USERID_FIELD_NUMBER = 2;
  public static final int PHONE_FIELD_NUMBER = 3;
  public static final int EMAIL_FIELD_NUMBER = 4;
  public static final int ADDRESS_FIELD_NUMBER = 5;
  public static final int NETWORKTYPE_FIELD_NUMBER = 6;
  public static final int IMEI_FIELD_NUMBER = 7;
  public static final int PLATFORM_FIELD_NUMBER = 8;
  public static final int MODEL_FIELD_NUMBER = 9;
  public static final int BRAND_FIELD_NUMBER = 10;
  public static final int VERSION_FIELD_NUMBER = 11;
  public static final int APPKEY_FIELD_NUMBER = 12;
  public static final int APPVERSIONCODE_FIELD_NUMBER = 13;
  public static final int SEQUENCE_FIELD_NUMBER = 14;
  public static final int RATIO_FIELD_NUMBER = 15;
  public static final int APPCHANNLEKEY_FIELD_NUMBER = 16;
  public static final int APPVERSION_FIELD_NUMBER = 17;
  public static final int CHANNEL_FILED_NUMBER = 18;
  public static final int OS_FIELD_NUMBER = 19;
  public static final int OSVERSION_FIELD_NUMBER = 20;
  public static final int SCREEN_FIELD_NUMBER = 21;
  public static final int RESOLUTION_FIELD_NUMBER = 22;
  public static final int CARRIER_FIELD_NUMBER = 23;
  public static final int IP_ADDRESS_FIELD_NUMBER = 24;
  public static final int MAC_FIELD_NUMBER = 25;
  public static final int SSID_FIELD_NUMBER = 26;
  public static final int LANGUAGE_FIELD_NUMBER = 27;
  public static final int CONNECTION_TYPE_FIELD_NUMBER = 28;
  public static final int OPERATOR_FIELD_NUMBER = 29;
  public static final int LATITUDE_FIELD_NUMBER = 30;
  public static final int LONGITUDE_FIELD_NUMBER = 31;
  public static final int COUNTRY_FIELD_NUMBER = 32;
  public static final int REGION_FIELD_NUMBER = 33;
  public static final int CITY_FIELD_NUMBER = 34;
  /**
   * Unlike the rest, fields 35 to 38 have private constants, so only this class refers to them by
   * name.
   */
  private static final int TIMESTAMP_FIELD_NUMBER = 35;
  private static final int LATENCY_FIELD_NUMBER = 36;
  private static final int DURATION_FIELD_NUMBER = 37;
  private static final int INTERVAL_FIELD_NUMBER = 38;

  public static final int ANDROID_ID_FIELD_NUMBER = 39;
  public static final int DEVICE_NAME_FIELD_NUMBER = 40; // 设备名称
  /**
   * Constants from 41 on drop FIELD from the name but play the same role as the ones above.
   */
  public static final int BATTERY_NUMBER = 41; // 电量
  public static final int MEMORY_NUMBER = 42; // 内存
  public static final int STORAGE_NUMBER = 43; // 手机存储大小
  public static final int CPU_COUNT_NUMBER = 44; // cpu核心数
  public static final int LOCALE_NUMBER = 45;
  public static final int UPTIME_NUMBER = 46;

  /**
   * String fields start as "" and their setters reject null, so along those paths the isEmpty()
   * checks in VISIT, getSerializedSize and writeTo see a non-null value; an empty string is the
   * proto3 default and is never written.
   */
  private String name_ = "";

  /**
   * When q_2 holds -1, this adds up the size of each non-default field and stores the sum in q_2.
   * While q_2 holds any other value, that value is returned without recomputing.
   */
  @Override
  public int getSerializedSize() {
    int size = q_2;
    if (size != -1) {
      return size;
    }

    // The conditions here mirror those in writeTo one for one; if a field is added, or a skip rule
    // is changed, in only one of them, the computed size no longer matches the bytes written.
    size = 0;
    if (!name_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(NAME_FIELD_NUMBER, getName());
    }
    if (userId_ != 0L) {
      // Long fields are sized with CodedOutputStream.a, enum numbers with f, strings with
      // computeStringSize and floats with computeFloatSize.
      size += CodedOutputStream
          .a(USERID_FIELD_NUMBER, userId_);
    }
    if (!phone_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(PHONE_FIELD_NUMBER, getPhone());
    }
    if (!email_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(EMAIL_FIELD_NUMBER, getEmail());
    }
    if (!address_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(ADDRESS_FIELD_NUMBER, getAddress());
    }
    // Enum fields count as present when they differ from the named default constant's number, here
    // DeviceType.DEFAULT.
    if (networkType_ != DeviceType.DEFAULT.getNumber()) {
      size += CodedOutputStream
          .f(NETWORKTYPE_FIELD_NUMBER, networkType_);
    }
    if (!imei_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(IMEI_FIELD_NUMBER, getImei());
    }
    if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
      size += CodedOutputStream
          .f(PLATFORM_FIELD_NUMBER, platform_);
    }
    if (!model_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(MODEL_FIELD_NUMBER, getModel());
    }
    if (!brand_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(BRAND_FIELD_NUMBER, getBrand());
    }
    if (!version_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(VERSION_FIELD_NUMBER, getVersion());
    }
    if (appKey_ != 0L) {
      size += CodedOutputStream
          .a(APPKEY_FIELD_NUMBER, appKey_);
    }
    if (appVersionCode_ != 0L) {
      size += CodedOutputStream
          .a(APPVERSIONCODE_FIELD_NUMBER, appVersionCode_);
    }
    if (sequence_ != 0L) {
      size += CodedOutputStream
          .a(SEQUENCE_FIELD_NUMBER, sequence_);
    }
    // Same float rule as in VISIT: -0.0F is equal to 0F under != and is skipped, while NaN is
    // counted.
    if (ratio_ != 0F) {
      size += CodedOutputStream
          .computeFloatSize(RATIO_FIELD_NUMBER, ratio_);
    }

    if (!appChannelKey.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(APPCHANNLEKEY_FIELD_NUMBER, getAppChannelKey());
    }
    if (!appVersion.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(APPVERSION_FIELD_NUMBER, getAppVersion());
    }
    if (!channel.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(CHANNEL_FILED_NUMBER, getChannel());
    }
    if (!os.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(OS_FIELD_NUMBER, getOs());
    }
    if (!osVersion.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(OSVERSION_FIELD_NUMBER, getOsVersion());
    }

    if (!screen.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(SCREEN_FIELD_NUMBER, getScreen());
    }
    if (!resolution.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(RESOLUTION_FIELD_NUMBER, getResolution());
    }
    if (!carrier.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(CARRIER_FIELD_NUMBER, getCarrier());
    }
    if (!ipAddress.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(IP_ADDRESS_FIELD_NUMBER, getIpAddress());
    }
    if (!mac.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(MAC_FIELD_NUMBER, getMac());
    }
    if (!ssid.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(SSID_FIELD_NUMBER, getSsid());
    }
    if (!language.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(LANGUAGE_FIELD_NUMBER, getLanguage());
    }
    // connectionType and operator are compared with their own default constants,
    // NetworkType.CONNECTION_UNKNOWN and CarrierType.UNKNOWN_OPERATOR.
    if (connectionType != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
      size += CodedOutputStream
          .f(CONNECTION_TYPE_FIELD_NUMBER, connectionType);
    }
    if (operator != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
      size += CodedOutputStream
          .f(OPERATOR_FIELD_NUMBER, operator);
    }
    if (lat != 0F) {
      size += CodedOutputStream
          .computeFloatSize(LATITUDE_FIELD_NUMBER, lat);
    }
    if (lng != 0F) {
      size += CodedOutputStream
          .computeFloatSize(LONGITUDE_FIELD_NUMBER, lng);
    }
    if (!country.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(COUNTRY_FIELD_NUMBER, getCountry());
    }
    if (!region.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(REGION_FIELD_NUMBER, getRegion());
    }
    if (!city.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(CITY_FIELD_NUMBER, getCity());
    }

    // Worked case: a record with only name_ "ab" and timestamp 5 set gets size contributions from
    // just those two branches; every other check adds nothing.
    if (timestamp != 0L) {
      size += CodedOutputStream
          .a(TIMESTAMP_FIELD_NUMBER, timestamp);
    }
    if (latency != 0L) {
      size += CodedOutputStream
          .a(LATENCY_FIELD_NUMBER, latency);
    }
    if (duration != 0L) {
      size += CodedOutputStream
          .a(DURATION_FIELD_NUMBER, duration);
    }
    if (interval != 0L) {
      size += CodedOutputStream
          .a(INTERVAL_FIELD_NUMBER, interval);
    }
    if (!androidId.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(ANDROID_ID_FIELD_NUMBER, getAndroidId());
    }
    if (!deviceName.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(DEVICE_NAME_FIELD_NUMBER, getDeviceName());
    }

    if (battery != 0L) {
      size += CodedOutputStream
          .a(BATTERY_NUMBER, battery);
    }
    if (memory != 0L) {
      size += CodedOutputStream
          .a(MEMORY_NUMBER, memory);
    }
    if (storage != 0L) {
      size += CodedOutputStream
          .a(STORAGE_NUMBER, storage);
    }
    if (cpuCount != 0L) {
      size += CodedOutputStream
          .a(CPU_COUNT_NUMBER, cpuCount);
    }
    if (!locale.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(LOCALE_NUMBER, getLocale());
    }
    if (uptime != 0L) {
      size += CodedOutputStream
          .a(UPTIME_NUMBER, uptime);
    }
    // Store the total, so the next call returns it directly while q_2 is not -1.
    q_2 = size;
    return size;
  }

  /**
   * Writes the same non-default fields as getSerializedSize, in ascending field-number order from
   * 1 to 46. The skip conditions must stay identical to those used for sizing.
   */
  @Override
  public void writeTo(CodedOutputStream output) {
    if (!name_.isEmpty()) {
      output.writeString(NAME_FIELD_NUMBER, getName());
    }
    if (userId_ != 0L) {
      // Long fields are written with output.f and enum numbers with output.m, matching the a and f
      // sizing calls in getSerializedSize.
      output.f(USERID_FIELD_NUMBER, userId_);
    }
    if (!phone_.isEmpty()) {
      output.writeString(PHONE_FIELD_NUMBER, getPhone());
    }
    if (!email_.isEmpty()) {
      output.writeString(EMAIL_FIELD_NUMBER, getEmail());
    }
    if (!address_.isEmpty()) {
      output.writeString(ADDRESS_FIELD_NUMBER, getAddress());
    }
    if (networkType_ != DeviceType.DEFAULT.getNumber()) {
      output.m(NETWORKTYPE_FIELD_NUMBER, networkType_);
    }
    if (!imei_.isEmpty()) {
      output.writeString(IMEI_FIELD_NUMBER, getImei());
    }
    if (platform_ != PlatformType.UNKNOWN_PLATFORM.getNumber()) {
      output.m(PLATFORM_FIELD_NUMBER, platform_);
    }
    if (!model_.isEmpty()) {
      output.writeString(MODEL_FIELD_NUMBER, getModel());
    }
    if (!brand_.isEmpty()) {
      output.writeString(BRAND_FIELD_NUMBER, getBrand());
    }
    if (!version_.isEmpty()) {
      output.writeString(VERSION_FIELD_NUMBER, getVersion());
    }
    if (appKey_ != 0L) {
      output.f(APPKEY_FIELD_NUMBER, appKey_);
    }
    if (appVersionCode_ != 0L) {
      output.f(APPVERSIONCODE_FIELD_NUMBER, appVersionCode_);
    }
    if (sequence_ != 0L) {
      output.f(SEQUENCE_FIELD_NUMBER, sequence_);
    }
    if (ratio_ != 0F) {
      output.writeFloat(RATIO_FIELD_NUMBER, ratio_);
    }

    if (!appChannelKey.isEmpty()) {
      output.writeString(APPCHANNLEKEY_FIELD_NUMBER, getAppChannelKey());
    }
    if (!appVersion.isEmpty()) {
      output.writeString(APPVERSION_FIELD_NUMBER, getAppVersion());
    }
    if (!channel.isEmpty()) {
      output.writeString(CHANNEL_FILED_NUMBER, getChannel());
    }
    if (!os.isEmpty()) {
      output.writeString(OS_FIELD_NUMBER, getOs());
    }
    if (!osVersion.isEmpty()) {
      output.writeString(OSVERSION_FIELD_NUMBER, getOsVersion());
    }

    if (!screen.isEmpty()) {
      output.writeString(SCREEN_FIELD_NUMBER, getScreen());
    }

    if (!resolution.isEmpty()) {
      output.writeString(RESOLUTION_FIELD_NUMBER, getResolution());
    }
    if (!carrier.isEmpty()) {
      output.writeString(CARRIER_FIELD_NUMBER, getCarrier());
    }
    if (!ipAddress.isEmpty()) {
      output.writeString(IP_ADDRESS_FIELD_NUMBER, getIpAddress());
    }
    if (!mac.isEmpty()) {
      output.writeString(MAC_FIELD_NUMBER, getMac());
    }
    if (!ssid.isEmpty()) {
      output.writeString(SSID_FIELD_NUMBER, getSsid());
    }
    if (!language.isEmpty()) {
      output.writeString(LANGUAGE_FIELD_NUMBER, getLanguage());
    }
    if (connectionType != NetworkType.CONNECTION_UNKNOWN.getNumber()) {
      output.m(CONNECTION_TYPE_FIELD_NUMBER, connectionType);
    }
    if (operator != CarrierType.UNKNOWN_OPERATOR.getNumber()) {
      output.m(OPERATOR_FIELD_NUMBER, operator);
    }
    // A latitude of -0.0F is not written, so a fresh record parsed from these bytes keeps lat at
    // 0F.
    if (lat != 0F) {
      output.writeFloat(LATITUDE_FIELD_NUMBER, lat);
    }
    if (lng != 0F) {
      output.writeFloat(LONGITUDE_FIELD_NUMBER, lng);
    }
    if (!country.isEmpty()) {
      output.writeString(COUNTRY_FIELD_NUMBER, getCountry());
    }
    if (!region.isEmpty()) {
      output.writeString(REGION_FIELD_NUMBER, getRegion());
    }
    if (!city.isEmpty()) {
      output.writeString(CITY_FIELD_NUMBER, getCity());
    }

    if (timestamp != 0L) {
      output.f(TIMESTAMP_FIELD_NUMBER, timestamp);
    }
    if (latency != 0L) {
      output.f(LATENCY_FIELD_NUMBER, latency);
    }
    if (duration != 0L) {
      output.f(DURATION_FIELD_NUMBER, duration);
    }
    if (interval != 0L) {
      output.f(INTERVAL_FIELD_NUMBER, interval);
    }

    if (!androidId.isEmpty()) {
      output.writeString(ANDROID_ID_FIELD_NUMBER, getAndroidId());
    }
    if (!deviceName.isEmpty()) {
      output.writeString(DEVICE_NAME_FIELD_NUMBER, getDeviceName());
    }
    if (battery != 0L) {
      output.f(BATTERY_NUMBER, battery);
    }
    if (memory != 0L) {
      output.f(MEMORY_NUMBER, memory);
    }
    if (storage != 0L) {
      output.f(STORAGE_NUMBER, storage);
    }

    if (cpuCount != 0L) {
      output.f(CPU_COUNT_NUMBER, cpuCount);
    }

    if (!locale.isEmpty()) {
      output.writeString(LOCALE_NUMBER, getLocale());
    }

    if (uptime != 0L) {
      output.f(UPTIME_NUMBER, uptime);
    }
  }

  public String getName() {
    return name_;
  }
  /**
   * Written as field 2 only when non-zero, so a user id of 0 cannot be told apart from one that
   * was never set.
   */
  private long userId_;

  private long timestamp;// 客户端时间戳
  private long latency;// 延迟
  private long duration;// 访问时长
  private long interval;// 间隔


  /**
   * Null is rejected before the assignment, so name_ keeps its previous value when this throws.
   */
  private void setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;
  }

  /**
   * storage, cpuCount and uptime follow the same long rule: stored as given, and skipped in the
   * output only at 0.
   */
  private long storage;// 手机存储大小
  private long cpuCount;// cpu核心数
  private long uptime;
  private String city = "";
  private String androidId = ""; // android id
  private String deviceName = ""; // 设备名称
  private String locale = "";    // 本地化策略


  /**
   * No validation: any long is stored, and 0 makes the field drop out of the output.
   */
  private void setTimestamp(long value) {
    timestamp = value;
  }
  private void setLatency(long value) {
    latency = value;
  }
  private void setDuration(long value) {
    duration = value;
  }
  private void setInterval(long value) {
    interval = value;
  }
  private void setStorage(long value) {
    storage = value;
  }
  private void setCpuCount(long value){
    cpuCount = value;
  }
  private void setUptime(long value) {
    uptime = value;
  }

  public String getCity() {
    return city;
  }

  private void setCity(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    city = value;
  }


  public String getAndroidId() {
    return androidId;
  }

  private void setAndroidId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    androidId = value;
  }

  public String getDeviceName() {
    return deviceName;
  }

  private void setDeviceName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    deviceName = value;
  }

  public String getLocale() {
    return locale;
  }

  private void setLocale(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.locale = value;
  }

  /**
   * battery and memory are plain longs with no range; 0 is the only value left out of the output.
   */
  private long battery;// 电量
  private long memory; // 内存

  private void setBattery(long value) {
    battery = value;
  }

  private void setMemory(long value) {
    this.memory = value;
  }


  /**
   * version_ is field 11, separate from appVersion (field 17) and osVersion (field 20).
   */
  private void setVersion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    version_ = value;
  }

  private String imei_ = "";
  public String getImei() {
    return imei_;
  }

  private void setImei(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    imei_ = value;
  }

  private long appKey_;
  /**
   * Any long is accepted; negative ids are still written, since only 0 is skipped.
   */
  private void setUserId(long value) {

    userId_ = value;
  }

  private void setStartTime(long value) {

    appKey_ = value;
  }
  private void setEndTime(long value) {

    appVersionCode_ = value;
  }

  private String phone_ = "";
  public String getPhone() {
    return phone_;
  }

  private void setPhone(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    phone_ = value;
  }

  private String email_ = "";
  public String getEmail() {
    return email_;
  }

  private void setEmail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    email_ = value;
  }

  private String address_ = "";
  public String getAddress() {
    return address_;
  }

  private void setAddress(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    address_ = value;
  }

  /**
   * Holds the DeviceType number, not the enum; MERGE_FROM_STREAM can put any int here straight
   * from the stream.
   */
  private int networkType_;


  private long appVersionCode_;
  private long sequence_;
  private float ratio_;

  /**
   * sequence_ is field 14; any long is stored, and it is skipped in the output only at 0.
   */
  private void setSequence(long value) {
    sequence_ = value;
  }

  /**
   * Stored as given; getSerializedSize and writeTo skip it for 0F and -0.0F and write it for NaN.
   */
  private void setRatio(float value) {
    ratio_ = value;
  }

  /**
   * Stores getNumber() so that sizing and writing work with the raw int; a null value throws
   * before networkType_ changes.
   */
  private void setNetworkType(DeviceType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    networkType_ = value.getNumber();
  }

  /**
   * Latitude, field 30; 0F and -0.0F both mean unset for sizing and writing.
   */
  private float lat;
  private void setLat(float value) {

    lat = value;
  }
  private float lng;// 经度

  private void setLng(float value) {

    lng = value;
  }

  private String country = "";
  public String getCountry() {
    return country;
  }

  /**
   * Country, region and city are three separate strings, fields 32 to 34, each checked for null
   * the same way.
   */
  private void setCountry(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    country = value;
  }

  private String region = ""; // 地区
  public String getRegion() {
    return region;
  }

  private void setRegion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    region = value;
  }

  private void setModel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    model_ = value;
  }

  private void setBrand(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    brand_ = value;
  }

  private String version_ = "";

  public String getVersion() {
    return version_;
  }

  private String model_ = "";
  public String getModel() {
    return model_;
  }
  private String brand_  = "";
  public String getBrand() {
    return brand_;
  }
  /**
   * PlatformType number, compared with PlatformType.UNKNOWN_PLATFORM when sizing and writing.
   */
  private int platform_;

  private String appVersion = ""; // app版本
  public String getAppVersion() {
    return appVersion;
  }

  private void setAppVersion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    appVersion = value;
  }

  /**
   * Within this class appChannelKey is assigned only by VISIT and by tag 130 in MERGE_FROM_STREAM;
   * Builder offers no way to set it.
   */
  private String appChannelKey = "";
  public String getAppChannelKey() {
    return appChannelKey;
  }

  private String channel = "";
  public String getChannel() {
    return channel;
  }

  private void setChannel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    channel = value;
  }

  private String os = ""; // 操作系统类型
  public String getOs() {
    return os;
  }

  private void setOs(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    os = value;
  }

  private String osVersion = ""; // 操作系统版本号
  public String getOsVersion() {
    return osVersion;
  }

  private void setOsVersion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    osVersion = value;
  }


  private String screen = ""; // 屏幕
  public String getScreen() {
    return screen;
  }

  private void setScreen(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    screen = value;
  }

  private String resolution = ""; // 分辨率
  public String getResolution() {
    return resolution;
  }

  private void setResolution(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    resolution = value;
  }

  /**
   * carrier, ipAddress, mac, ssid and language are likewise assigned only in VISIT and in
   * MERGE_FROM_STREAM (tags 186, 194, 202, 210 and 218); Builder cannot set them.
   */
  private String carrier = ""; // 运营商
  public String getCarrier() {
    return carrier;
  }

  private String ipAddress = ""; // ip地址
  public String getIpAddress() {
    return ipAddress;
  }

  private String mac = ""; // mac 地址
  public String getMac() {
    return mac;
  }
  private String ssid = "";
  public String getSsid() {
    return ssid;
  }
  private String language = ""; // 语言
  public String getLanguage() {
    return language;
  }


  /**
   * Number of a NetworkType, set by setConnectionType and written as field 28.
   */
  private int connectionType;


  /**
   * Number of a CarrierType, set by setOperator and written as field 29.
   */
  private int operator;


  private void setConnectionType(NetworkType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    connectionType = value.getNumber();
  }
  private void setOperator(CarrierType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    operator = value.getNumber();
  }

  /**
   * Stores the number of the given PlatformType; null throws before platform_ changes.
   */
  private void setPlatform(PlatformType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    platform_ = value.getNumber();
  }

  /**
   * Entry point for building a record from outside: every message setter is private, so the
   * Builder's setters are the only outside way to fill fields.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.X();
  }

}

package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderFlattened;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Builds the reminder and alarm command packets for the watch and queues them as GATT writes,
 * keeping the pending save and delete lists that are read once the writes complete.
 */
public class MuseHybrid extends BluetoothObject {

  protected List<ReminderTimeSlots> timeSlotsToDelete;
  protected List<ReminderJoined> remindersToSave;
  protected List<ReminderJoined> remindersToDelete;

  protected List<AlarmInfo> alarmsToDelete;
  protected List<AlarmInfo> alarmsToSave;

  protected String reminderChangeType;
  protected String alarmChangeType;


  // --- reminders ---
  public void removeReminders(List<ReminderJoined> remindersFetched,
      List<ReminderJoined> remindersToDelete) {
    // A null or empty delete list returns at once, before the pending delete list is cleared, so
    // an earlier pending delete survives this call.
    if (remindersToDelete == null || remindersToDelete.size() <= 0) {
      return;
    }

    Calendar calendar = Calendar.getInstance();
    this.remindersToDelete.clear();

    // With no fetched list, the pending delete list is left empty and nothing is sent.
    if (remindersFetched == null) {
      return;
    }

    final List<ReminderJoined> remindersToRemove = new ArrayList<>();

    // Matching is by reminder id, and every fetched entry sharing that id is dropped.
    for (ReminderJoined toDelete : remindersToDelete) {
      for (ReminderJoined d : remindersFetched) {
        if (toDelete.getReminderEntity().id.equals(d.getReminderEntity().id)) {
          remindersToRemove.add(d);
        }
      }
    }

    // This changes the caller's list in place; what remains is the full set that is resent to the
    // watch.
    remindersFetched.removeAll(remindersToRemove);
    this.remindersToDelete.addAll(remindersToDelete);
    // If nothing remains, a single remove-all command is sent instead of an empty list.
    if(remindersFetched.size() <=0 ){
      this.removeAllReminders();
      return;
    }
    // Each time slot becomes its own entry, so a reminder with three slots takes three of the
    // entries counted in totalLength.
    final List<ReminderFlattened> flattenedList = new ArrayList<>();
    for (ReminderJoined rem : remindersFetched
    ) {

      ReminderEntity reminderEntity = rem.getReminderEntity();
      for (ReminderTimeSlots slot : rem.getTimeSlots()
      ) {
        flattenedList.add(
            new ReminderFlattened(reminderEntity.id, slot.timeSlotId, reminderEntity.repeatDays,
                reminderEntity.repeatType, slot.time));
      }
    }
    final int totalLength = flattenedList.size();

    // Entries go out in ascending time order, so an entry's position on the watch follows its time
    // rather than its reminder.
    Collections
        .sort(flattenedList, (lhs, rhs) -> lhs.getTime().compareTo(rhs.getTime()));

    int totalMaxPackets = 13;
    // At most 13 entries per packet. For example, 30 entries give ceil(30/13) = 3 packets of 13,
    // 13 and 4.
    int numberOfPackets = (int) Math.ceil(flattenedList.size() / ((double) totalMaxPackets));
    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;
    for (int packetIndex = 0; packetIndex < numberOfPackets; packetIndex++) {
      List<Byte> commandUl = new ArrayList<>();
      commandUl.add((byte) 0x13);
      commandUl.add((byte) 0x06);
      commandUl.add(accessToken[0]);
      commandUl.add(accessToken[1]);
      commandUl.add(mainProcess);
      commandUl.add(subProcess);
      commandUl.add(ssubProcess);

      // Only the low 8 bits of the entry count fit in this byte.
      commandUl.add((byte) totalLength);
      int maxReminders;
      if (packetIndex+1 < numberOfPackets) {
        maxReminders = totalMaxPackets;
      } else {
        maxReminders = flattenedList.size() - packetIndex * totalMaxPackets;
      }
      commandUl.add((byte) maxReminders);
      commandUl.add((byte) packetIndex);
      // The packet checksum starts at byte 7 (total, count and packet index); the command, token
      // and process bytes are not summed.
      int checkSum = 0;
      for (int i = 7; i < commandUl.size(); i++) {
        checkSum += commandUl.get(i) & 0xFF;
      }

      for (int index = 0; index < maxReminders; index++) {
        int i = packetIndex * totalMaxPackets + index;
        commandUl.add((byte) 0x01);
        calendar.setTime(flattenedList.get(i).getTime());
        // date and time fields are sent as BCD digits
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf((calendar.get(Calendar.MONTH) + 1)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(TimeUtils
            .getDayOfWeekFromDate(calendar.getTime())), 16));
        commandUl.add((byte) 0x00);
        commandUl.add((byte) 0x00);
        // For example, minute 45 is read as hex "45" and sent as 0x45.
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar
            .get(Calendar.HOUR_OF_DAY)), 16));
        commandUl.add((byte) (flattenedList.get(i).getRepeatType()
            .equalsIgnoreCase("ONCE")
            ? 0
            : 1));
        commandUl.add((TimeUtils
            .bitEncodeDays(flattenedList.get(i).getRepeatDays())));
        commandUl.add((byte) 0x01);
        int checksum_i = 0;
        // Each entry is exactly 12 bytes, so the last 12 bytes are this entry's bytes alone.
        for (int k = commandUl.size() - 12;
            k < commandUl.size(); k++) {
          checksum_i += commandUl.get(k) & 0xFF;
        }

        checkSum += checksum_i;
      }

      // The 32-bit checksum is written low byte first.
      commandUl.add((byte) (checkSum));
      commandUl.add((byte) (checkSum >> 8));
      commandUl.add((byte) (checkSum >> 16));
      commandUl.add((byte) (checkSum >> 24));

      BluetoothGattCharacteristic c = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
          "00005a99-0000-1000-8000-00805f9b34fb");
      byte[] command_ = new byte[commandUl.size()];
      int index = 0;
      for (Byte b : commandUl
      ) {
        command_[index++] = b;
      }
      addToCommandQueue(
          new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_, true));
    }
    nextCommand("remove reminder");

  }

  public void setReminders(List<ReminderJoined> remindersFetched,
      List<ReminderJoined> remindersToAdd, String type,
      List<ReminderTimeSlots> deleteSlots) {
    if (remindersToAdd == null) {
      return;
    }
    // deleteSlots must not be null; slots listed here are left out of what is sent.
    timeSlotsToDelete = new ArrayList<>(deleteSlots);
    reminderChangeType = type;
    // For "update", the first fetched reminder whose id matches (ignoring case) is replaced rather
    // than duplicated.
    if("update".equalsIgnoreCase(type)){
      List<ReminderJoined> toRemove = new ArrayList<>();
      for (ReminderJoined added: remindersToAdd
           ) {
        for (ReminderJoined exist :remindersFetched
             ) {
          if(exist.reminderEntity.id.equalsIgnoreCase(added.reminderEntity.id)){
            toRemove.add(exist);
            break;
          }
        }
      }
      remindersFetched.removeAll(toRemove);
    }
    // The caller's fetched list is changed in place and then holds the full set that is resent.
    remindersFetched.addAll(remindersToAdd);
    final List<ReminderFlattened> flattenedList = new ArrayList<>();
    HashMap<String, HashMap<String, ReminderTimeSlots>> slotMap = new HashMap<>();
    Calendar calendar = Calendar.getInstance();
    for (ReminderJoined rem : remindersFetched
    ) {
      ReminderEntity reminderEntity = rem.getReminderEntity();
      List<String> deleteSlotIds = new ArrayList<>();
      for (ReminderTimeSlots slot : deleteSlots
      ) {
        deleteSlotIds.add(slot.timeSlotId);
      }
      HashMap<String, ReminderTimeSlots> slotsById = new HashMap<>();
      for (ReminderTimeSlots slot : rem.getTimeSlots()
      ) {
        if (deleteSlotIds.contains(slot.timeSlotId)) {
          continue;
        }
        flattenedList.add(
            new ReminderFlattened(reminderEntity.id, slot.timeSlotId, reminderEntity.repeatDays,
                reminderEntity.repeatType, slot.time));
        slotsById.put(slot.timeSlotId, slot);
      }
      slotMap.put(reminderEntity.id, slotsById);
    }
    int totalLength = flattenedList.size();
    // When no slots remain, nothing is sent and remindersToSave keeps its previous contents,
    // although the slots to delete and the change type are already set.
    if (totalLength <= 0) {
      return;
    }

    remindersToSave.clear();
    List<String> rem = new ArrayList<>();
    for (ReminderJoined reminderJoinded : remindersToAdd
    ) {
      rem.add(reminderJoinded.getReminderEntity().id);
      // These copies are taken before the per-slot checksums below are set.
      remindersToSave.add(reminderJoinded.getCopy());
    }

    Collections
        .sort(flattenedList, (lhs, rhs) -> lhs.getTime().compareTo(rhs.getTime()));
    int totalMaxPackets = 13;
    int numberOfPackets = (int) Math.ceil(flattenedList.size() / ((double) totalMaxPackets));
    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;
    for (int packetIndex = 0; packetIndex < numberOfPackets; packetIndex++) {
      List<Byte> commandUl = new ArrayList<>();
      commandUl.add((byte) 0x13);
      commandUl.add((byte) 0x06);
      commandUl.add(accessToken[0]);
      commandUl.add(accessToken[1]);
      commandUl.add(mainProcess);
      commandUl.add(subProcess);
      commandUl.add(ssubProcess);

      commandUl.add((byte) totalLength);
      int maxReminders;
      if (packetIndex+1 < numberOfPackets) {
        maxReminders = totalMaxPackets;
      } else {
        maxReminders = flattenedList.size() - packetIndex * totalMaxPackets;
      }
      commandUl.add((byte) maxReminders);
      commandUl.add((byte) packetIndex);
      int checkSum = 0;
      for (int i = 7; i < commandUl.size(); i++) {
        checkSum += commandUl.get(i) & 0xFF;
      }

      for (int index = 0; index < maxReminders; index++) {
        int i = packetIndex * totalMaxPackets + index;
        commandUl.add((byte) 0x01);
        calendar.setTime(flattenedList.get(i).getTime());
        // date and time fields are sent as BCD digits
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf((calendar.get(Calendar.MONTH) + 1)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(TimeUtils
            .getDayOfWeekFromDate(calendar.getTime())), 16));
        commandUl.add((byte) 0x00);
        commandUl.add((byte) 0x00);
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar
            .get(Calendar.HOUR_OF_DAY)), 16));
        commandUl.add((byte) (flattenedList.get(i).getRepeatType()
            .equalsIgnoreCase("ONCE")
            ? 0
            : 1));
        commandUl.add((TimeUtils
            .bitEncodeDays(flattenedList.get(i).getRepeatDays())));
        commandUl.add((byte) 0x01);
        int checksum_i = 0;
        for (int k = commandUl.size() - 12;
            k < commandUl.size(); k++) {
          checksum_i += commandUl.get(k) & 0xFF;
        }
        ReminderFlattened obj = flattenedList.get(i);
        // Only slots of reminders passed in remindersToAdd get their 12-byte entry sum recorded.
        if (rem.contains(obj.getReminderID())) {
          // slotMap was filled in the same loop as flattenedList, so every flattened entry has a
          // matching slot here.
          Objects.requireNonNull(
              Objects.requireNonNull(slotMap.get(obj.getReminderID())).get(obj.getTimeSlotID())).setCheckSum(checksum_i);
        }
        checkSum += checksum_i;
      }

      commandUl.add((byte) (checkSum));
      commandUl.add((byte) (checkSum >> 8));
      commandUl.add((byte) (checkSum >> 16));
      commandUl.add((byte) (checkSum >> 24));

      BluetoothGattCharacteristic c = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
          "00005a99-0000-1000-8000-00805f9b34fb");
      byte[] command_ = new byte[commandUl.size()];
      int index = 0;
      for (Byte b : commandUl
      ) {
        command_[index++] = b;
      }
      addToCommandQueue(
          new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_, true));
    }
    nextCommand("set reminder");

  }

  public void removeAllReminders() {
    // Only the 7-byte header is sent, with no count, payload or checksum.
    byte[] command = {(byte) 0x13, (byte) 0x10, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
    BluetoothGattCharacteristic c = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
        "00005a99-0000-1000-8000-00805f9b34fb");
    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command, true));
    nextCommand("remove All Reminders");
  }

  public void sendAlertAcknowledgement(byte packetID, byte alertID) {
    // The packet id from the incoming alert is echoed in byte 1, and the write goes to a different
    // characteristic from the other commands.
    byte[] command_alert_ack = {(byte) 0x1c, packetID, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, alertID};
    BluetoothGattCharacteristic c = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
        "00005a97-0000-1000-8000-00805f9b34fb");
    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_alert_ack, false));
    nextCommand("sendAlertAcknowledgement");
  }


  public void removeAllAlarms() {
    byte[] command = {(byte) 0x13, (byte) 0x0C, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
    BluetoothGattCharacteristic c = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
        "00005a99-0000-1000-8000-00805f9b34fb");
    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command, true));
    nextCommand("removeAllAlarms");
  }

  public void removeAlarms(List<AlarmInfo> alarmsFetched, List<AlarmInfo> alarmsToDelete) {
    if (alarmsToDelete == null || alarmsToDelete.size() <= 0) {
      return;


    }
    // The header count is the fetched size minus the requested deletions, taken before any
    // matching. It equals the number of alarms sent only when each id to delete appears once in
    // alarmsFetched.
    int totalAlarms = alarmsFetched == null ? 0 : alarmsFetched.size();
    totalAlarms = totalAlarms - alarmsToDelete.size();
    Calendar calendar = Calendar.getInstance();
    this.alarmsToDelete.clear();

    if (alarmsFetched == null) {
      return;
    }

    final List<AlarmInfo> alarmsToRemove = new ArrayList<>();

    for (AlarmInfo toDelete : alarmsToDelete) {
      for (AlarmInfo d : alarmsFetched) {
        if (toDelete.getAlarmID().equals(d.getAlarmID())) {
          alarmsToRemove.add(d);
        }
      }
      // Every requested alarm is recorded as pending deletion, whether or not it matched.
      this.alarmsToDelete.add(toDelete);

    }

    alarmsFetched.removeAll(alarmsToRemove);
    if(alarmsFetched.size() <=0 ){
      this.removeAllAlarms();
      return;
    }

    // At most 23 alarms per packet, sent in fetched order without sorting. For example, 50 alarms
    // give 3 packets of 23, 23 and 4.
    int totalMaxPackets = 23;
    int numberOfPackets = (int) Math.ceil((double) alarmsFetched.size() / ((double) totalMaxPackets));

    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;

    for (int packetIndex = 0; packetIndex < numberOfPackets; packetIndex++) {
      List<Byte> commandUl = new ArrayList<>();
      commandUl.add((byte) 0x13);
      commandUl.add((byte) 0x05);
      commandUl.add(accessToken[0]);
      commandUl.add(accessToken[1]);
      commandUl.add(mainProcess);
      commandUl.add(subProcess);
      commandUl.add(ssubProcess);

      commandUl.add((byte) (totalAlarms));
      int maxAlarms = (packetIndex + 1 < numberOfPackets) ? totalMaxPackets : alarmsFetched
          .size() - packetIndex * totalMaxPackets;

      commandUl.add((byte) maxAlarms);
      commandUl.add((byte) packetIndex);
      int checkSum = 0;
      for (int i = 7; i < commandUl.size(); i++) {
        checkSum += commandUl.get(i) & 0xFF;
      }

      for (int index = 0; index < maxAlarms; index++) {
        int i = packetIndex * totalMaxPackets + index;
        commandUl.add((byte) (alarmsFetched.get(i).getAlarmStatus()
            .equalsIgnoreCase("ON") ? 1 : 0));
        calendar.setTime(alarmsFetched.get(i).getAlarmTime());
        commandUl.add((byte) 0x00);
        commandUl.add((byte) 0x00);
        commandUl.add(
            (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
        commandUl.add((byte) Integer
            .parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
        // Here the repeat type must be exactly "ONCE", case included; any other value is sent as
        // repeating.
        commandUl.add((byte) (alarmsFetched.get(i).getRepeatType()
            .equals("ONCE") ? 0 : 1));
        commandUl.add(TimeUtils
            .bitEncodeDays(alarmsFetched.get(i).getDaysEnabled()));
        int checksum_i = 0;
        // Each alarm entry is 7 bytes: status, two zero bytes, minute, hour, repeat flag and day
        // mask.
        for (int k = commandUl.size() - 7;
            k < commandUl.size(); k++) {
          checksum_i += commandUl.get(k) & 0xFF;
        }
        checkSum += checksum_i;
      }

      commandUl.add((byte) (checkSum));
      commandUl.add((byte) (checkSum >> 8));
      commandUl.add((byte) (checkSum >> 16));
      commandUl.add((byte) (checkSum >> 24));

      BluetoothGattCharacteristic c = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
          "00005a99-0000-1000-8000-00805f9b34fb");
      byte[] command_ = new byte[commandUl.size()];
      int index = 0;
      for (Byte b : commandUl
      ) {
        command_[index++] = b;
      }
      addToCommandQueue(
          new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_, true));
    }
    nextCommand("remove alarm");
  }

  /**
   * Rewrites one alarm in place. checkSumToBe is the running total that the old entry's sum is
   * swapped out of.
   */
  public void updateAlarm(int index, AlarmInfo oldAlarm, AlarmInfo alarm, int checkSumToBe) {

    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;
    Calendar calendar = Calendar.getInstance();
    alarmsToSave.clear();
    alarmsToSave.add(alarm);
    alarmChangeType = "UPDATE";

    // Layout: bytes 0-6 header, 7 index, 8-14 old entry, 15-21 new entry, 22-25 checksum. Bytes 9,
    // 10, 16 and 17 stay zero.
    byte[] commandUl = new byte[26];
    commandUl[0] = 0x13;
    commandUl[1] = 0x0D;
    commandUl[2] = accessToken[0];
    commandUl[3] = accessToken[1];
    commandUl[4] = mainProcess;
    commandUl[5] = subProcess;
    commandUl[6] = ssubProcess;

    commandUl[7] = (byte) (index);
    // old alarm
    commandUl[8] = 0;
    commandUl[9] = 0;
    commandUl[10] = 0;
    commandUl[11] = 0;
    commandUl[12] = 0;
    commandUl[13] = 0;
    commandUl[14] = 0;
    // new alarm
    commandUl[15] = 0;
    commandUl[16] = 0;
    commandUl[17] = 0;
    commandUl[18] = 0;
    commandUl[19] = 0;
    commandUl[20] = 0;
    commandUl[21] = 0;
    // checkSum

    commandUl[22] = 0;
    commandUl[23] = 0;
    commandUl[24] = 0;
    commandUl[25] = 0;
    commandUl[8] = (byte) (oldAlarm.getAlarmStatus()
        .equalsIgnoreCase("ON") ? 1 : 0);
    calendar.setTime(oldAlarm.getAlarmTime());
    commandUl[11] = ((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
    commandUl[12] = ((byte) Integer.parseInt(String.valueOf(calendar
        .get(Calendar.HOUR_OF_DAY)), 16));
    commandUl[13] = ((byte) (oldAlarm.getRepeatType()
        .equalsIgnoreCase("ONCE") ? 0 : 1));
    commandUl[14] = (TimeUtils
        .bitEncodeDays(oldAlarm.getDaysEnabled()));
    commandUl[15] = ((byte) (alarm.getAlarmStatus()
        .equalsIgnoreCase("ON") ? 1 : 0));
    calendar.setTime(alarm.getAlarmTime());
    commandUl[18] = ((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
    commandUl[19] = ((byte) Integer.parseInt(String.valueOf(calendar
        .get(Calendar.HOUR_OF_DAY)), 16));
    commandUl[20] = ((byte) (alarm.getRepeatType()
        .equalsIgnoreCase("ONCE") ? 0 : 1));
    commandUl[21] = (TimeUtils
        .bitEncodeDays(alarm.getDaysEnabled()));
    // The index byte is not part of the checksum here.
    int checkSum_old = 0;
    for (int i = 8; i < 15; i++) {
      checkSum_old = checkSum_old + (commandUl[i] & 0xFF);
    }
    // For example, checkSumToBe 500 with an old entry sum of 100 and a new sum of 120 gives 520.
    int checkSum = checkSumToBe - checkSum_old;
    int checkSum_new = 0;
    for (int i = 15; i < 22; i++) {
      checkSum_new = checkSum_new + (commandUl[i] & 0xFF);
    }
    checkSum = checkSum + checkSum_new;
    commandUl[22] = ((byte) (checkSum));
    commandUl[23] = ((byte) (checkSum >> 8));
    commandUl[24] = ((byte) (checkSum >> 16));
    commandUl[25] = ((byte) (checkSum >> 24));
    // This is the same object placed in alarmsToSave above, so that entry carries the new sum.
    alarm.setCheckSum(checkSum_new);
    BluetoothGattCharacteristic c = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
        "00005a99-0000-1000-8000-00805f9b34fb");

    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", commandUl, true));
    nextCommand("update alarm");
  }

}

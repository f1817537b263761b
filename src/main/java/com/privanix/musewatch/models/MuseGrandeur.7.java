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
 * Builds and queues reminder and alarm packets for the watch. Each change also records what is
 * pending (reminders, slots and alarms to save or delete, change type) in the fields below.
 */
public class MuseGrandeur extends BluetoothObject {
    protected String reminderChangeType, alarmChangeType;
    protected List<ReminderJoined> remindersToSave;
    protected List<ReminderTimeSlots> timeSlotsToDelete;

    protected List<AlarmInfo> alarmsToSave, alarmsToDelete;

    protected List<ReminderJoined> remindersToDelete;


    public void removeReminders(List<ReminderJoined> remindersJoined, List<ReminderJoined> remindersToRemove) {

        if (remindersToRemove == null
                || remindersToRemove.size() <= 0) return;

        // Cleared only when there is something to remove. A null remindersJoined then returns with
        // remindersToDelete left empty.
        remindersToDelete.clear();

        if (remindersJoined == null) return;

        List<ReminderJoined> joinedToRemove = new ArrayList<>();

        for (ReminderJoined reminderToRemove : remindersToRemove) {
            for (ReminderJoined remJoined : remindersJoined) {

                if (reminderToRemove.getReminderEntity().id
                        .equals(remJoined.getReminderEntity().id)) {
                    joinedToRemove.add(remJoined);
                }
            }
        }

        // Modifies the caller's list.
        remindersJoined.removeAll(joinedToRemove);
        remindersToDelete.addAll(remindersToRemove);

        // When no reminder is left, a single clear-all command replaces the paged write.
        if (remindersJoined.size() > 0) {
            Calendar calendar = Calendar.getInstance();

            List<ReminderFlattened> list = new ArrayList<>();
            for (ReminderJoined rj : remindersJoined) {
                ReminderEntity reminder = rj.getReminderEntity();
                for (ReminderTimeSlots slot : rj.getTimeSlots()) {
                    list.add(new ReminderFlattened(
                            reminder.id,
                            slot.timeSlotId,
                            reminder.repeatDays,
                            reminder.repeatType,
                            slot.time
                    ));
                }
            }

            int countOfSlots = list.size();


            // Slots are sent in time order, and the paging below indexes into this sorted list.
            Collections.sort(list, (o1, o2) -> o1.getTime().compareTo(o2.getTime()));

            // 13 reminder slots per packet
            int pagesToSend = (int) Math.ceil((double) countOfSlots / 13.0);

            // Process bytes are reset so every page carries zeros.
            mainProcess = (byte) 0x00;
            subProcess = (byte) 0x00;
            ssubProcess = (byte) 0x00;
            for (int i = 0; i < pagesToSend; i++) {
                List<Byte> buffer = new ArrayList<>();
                buffer.add((byte) 0x13);
                buffer.add((byte) 0x06);
                buffer.add(accessToken[0]);
                buffer.add(accessToken[1]);
                buffer.add(mainProcess);
                buffer.add(subProcess);
                buffer.add(ssubProcess);

                // Total slot count across all pages, repeated in every packet. The byte cast wraps
                // above 255.
                buffer.add((byte) countOfSlots);

                // Every page holds 13 slots except the last, e.g. 27 slots give pages of 13, 13
                // and 1.
                int countOfCurrentSlots = (i + 1 < pagesToSend) ? 13
                        : (list.size() - 13 * i);

                buffer.add((byte) countOfCurrentSlots);

                buffer.add((byte) (i));

                int checkSum = 0;
                // The checksum skips the seven header bytes (command, token and process bytes). It
                // starts at the total count, so it covers total count, page size and page index.
                for (int j = 7; j < buffer.size(); j++) {
                    checkSum += (buffer.get(j) & 0xff);
                }

                for (int j = 0; j < countOfCurrentSlots; j++) {
                    // Indexes into the sorted list across pages, e.g. page 2, slot 0 reads index
                    // 26.
                    int currentIndex = i * 13 + j;
                    buffer.add((byte) 0x01); //status of each reminder

                    // date and time fields are sent BCD encoded
                    calendar.setTime(list.get(currentIndex).getTime());
                    // Each decimal value is reparsed as hex so its digits become BCD nibbles, e.g.
                    // minute 45 is sent as 0x45 (69). This only works for values 0 to 99, which is
                    // why the year is cut to two digits.
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MONTH) + 1), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(TimeUtils.getDayOfWeekFromDate(calendar.getTime())), 16));
                    buffer.add((byte) 0x00);
                    buffer.add((byte) 0x00);
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));

                    // Any repeat type other than "ONCE" (case-insensitive) is sent as repeating.
                    buffer.add((byte) (list.get(currentIndex).getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1));

                    buffer.add(TimeUtils.bitEncodeDays(list.get(currentIndex).getRepeatDays()));

                    buffer.add((byte) 0x01); // trigger

                    int checkSumReminder = 0;
                    // Sums the 12-byte record just appended: status, day, month, year, weekday,
                    // two zero bytes, minute, hour, repeat flag, day mask and trigger.
                    for (int k = buffer.size() - 12; k < buffer.size(); k++) {
                        checkSumReminder += (buffer.get(k) & 0xff);
                    }
                    checkSum += checkSumReminder;

                }


                // The checksum is written as four bytes, least significant first.
                buffer.add((byte) checkSum);
                buffer.add((byte) (checkSum >> 8));
                buffer.add((byte) (checkSum >> 16));
                buffer.add((byte) (checkSum >> 24));

                BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
                byte[] messageBytes = new byte[buffer.size()];
                int q = 0;
                for (Byte message : buffer) {
                    messageBytes[q] = message;
                    q++;
                }

                QueueObject addThis = new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, true);
                addToCommandQueue(addThis);
            }

            // nextCommand is called once, after every page has been queued.
            nextCommand("remove reminder");
        } else {
            removeAllReminders();
        }

    }

    public void setReminders(List<ReminderJoined> remindersJoined, List<ReminderJoined> remindersToSave, String type, List<ReminderTimeSlots> timeSlotToRemove) {
        if (remindersToSave == null) {
            return;
        }

        // Throws if timeSlotToRemove is null, before any field is changed.
        timeSlotsToDelete = new ArrayList<>(timeSlotToRemove);
        reminderChangeType = type;

        // For an update, existing entries with the same id (case-insensitive) are replaced by the
        // new ones. Otherwise the new reminders are appended. Either way the caller's
        // remindersJoined list is modified.
        if ("update".equalsIgnoreCase(type)) {
            List<ReminderJoined> toRemove = new ArrayList<>();
            for (ReminderJoined reminderToSave : remindersToSave) {

                for (ReminderJoined rem : remindersJoined) {
                    if (rem.reminderEntity.id.equalsIgnoreCase(reminderToSave.reminderEntity.id)) {
                        toRemove.add(rem);
                        break;
                    }
                }
            }
            remindersJoined.removeAll(toRemove);
        }
        remindersJoined.addAll(remindersToSave);

        List<ReminderFlattened> flattenedList = new ArrayList<>();
        HashMap<String, HashMap<String, ReminderTimeSlots>> remSlots = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        for (ReminderJoined rj : remindersJoined) {
            ReminderEntity reminder = rj.getReminderEntity();
            List<String> toRemove = new ArrayList<>();

            for (ReminderTimeSlots slotToRemove : timeSlotToRemove) {
                toRemove.add(slotToRemove.timeSlotId);
            }

            HashMap<String, ReminderTimeSlots> toPut = new HashMap<>();

            for (ReminderTimeSlots slot : rj.getTimeSlots()) {

                // Slots being deleted are neither sent nor entered in remSlots.
                if (toRemove.contains(slot.timeSlotId)) continue;

                flattenedList.add(new ReminderFlattened(
                        reminder.id,
                        slot.timeSlotId,
                        reminder.repeatDays,
                        reminder.repeatType,
                        slot.time
                ));

                toPut.put(slot.timeSlotId, slot);
            }

            remSlots.put(reminder.id, toPut);
        }
        int countOfSlots = flattenedList.size();
        // With no slots left, nothing is sent and remindersToSave keeps its previous contents.
        if (countOfSlots <= 0) return;


        this.remindersToSave.clear();

        List<String> idList = new ArrayList<>();

        for (ReminderJoined rem : remindersToSave) {
            idList.add(rem.getReminderEntity().id);
            this.remindersToSave.add(rem.getCopy());
        }

        Collections.sort(flattenedList, (o1, o2) -> o1.getTime().compareTo(o2.getTime()));

        // 13 reminder slots per packet
        int pagesToSend = (int) Math.ceil((double) flattenedList.size() / 13.0);

        mainProcess = (byte) 0x00;
        subProcess = (byte) 0x00;
        ssubProcess = (byte) 0x00;
        for (int i = 0; i < pagesToSend; i++) {
            List<Byte> buffer = new ArrayList<>();
            buffer.add((byte) 0x13);
            buffer.add((byte) 0x06);
            buffer.add(accessToken[0]);
            buffer.add(accessToken[1]);
            buffer.add(mainProcess);
            buffer.add(subProcess);
            buffer.add(ssubProcess);

            buffer.add((byte) countOfSlots);

            int countOfCurrentSlots = (i + 1 < pagesToSend) ? 13
                    : (flattenedList.size() - 13 * i);

            buffer.add((byte) countOfCurrentSlots);

            buffer.add((byte) (i));

            int checkSum = 0;
            for (int j = 7; j < buffer.size(); j++) {
                checkSum += (buffer.get(j) & 0xff);
            }

            for (int j = 0; j < countOfCurrentSlots; j++) {
                int currentIndex = i * 13 + j;
                buffer.add((byte) 0x01); //status of each reminder

                calendar.setTime(flattenedList.get(currentIndex).getTime());
                // Same BCD encoding as in removeReminders: day 9 is sent as 0x09, hour 23 as 0x23.
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MONTH) + 1), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(TimeUtils.getDayOfWeekFromDate(calendar.getTime())), 16));
                buffer.add((byte) 0x00);
                buffer.add((byte) 0x00);
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));

                buffer.add((byte) (flattenedList.get(currentIndex).getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1));

                buffer.add(TimeUtils.bitEncodeDays(flattenedList.get(currentIndex).getRepeatDays()));

                buffer.add((byte) 0x01); // trigger

                int checkSumReminder = 0;
                for (int k = buffer.size() - 12; k < buffer.size(); k++) {
                    checkSumReminder += (buffer.get(k) & 0xff);
                }
                checkSum += checkSumReminder;

                ReminderFlattened flat = flattenedList.get(currentIndex);
                if (idList.contains(flat.getReminderID())) {
                    // Stores this slot's 12-byte sum on the slot object held in remSlots, only for
                    // reminders being saved. requireNonNull throws if the reminder or slot id has
                    // no entry. If two reminders share an id, remSlots keeps only the later one's
                    // slots.
                    Objects.requireNonNull(Objects.requireNonNull(remSlots.get(flat.getReminderID()))
                            .get(flat.getTimeSlotID())).setCheckSum(checkSumReminder);
                }

            }


            buffer.add((byte) checkSum);
            buffer.add((byte) (checkSum >> 8));
            buffer.add((byte) (checkSum >> 16));
            buffer.add((byte) (checkSum >> 24));

            BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
            byte[] messageBytes = new byte[buffer.size()];
            int q = 0;
            for (Byte message : buffer) {
                messageBytes[q] = message;
                q++;
            }

            QueueObject addThis = new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, true);
            addToCommandQueue(addThis);
        }

        nextCommand("set reminder");
    }

    public void removeAllReminders() {
        // Sends the current process bytes as they are; this method does not reset them.
        byte[] messageBytes = new byte[]{(byte) 0x13, (byte) 0x10, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");

        QueueObject addThis = new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, true);
        addToCommandQueue(addThis);
        nextCommand("remove All Reminders");
    }

    public void sendAlertAcknowledgement(byte data1, byte data2) {
        // data1 goes where the other commands put their sub-command byte, and data2 follows the
        // process bytes. This write uses the 5a97 characteristic, not 5a99.
        byte[] messageBytes = new byte[]{(byte) 0x1c, data1, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, data2};
        BluetoothGattCharacteristic characteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");

        QueueObject addThis = new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, false);
        addToCommandQueue(addThis);
        nextCommand("sendAlertAcknowledgement");
    }


    public void removeAllAlarms() {
        byte[] message = new byte[]{(byte) 0x13, (byte) 0x0c, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic alarmCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");

        QueueObject addThis = new QueueObject(alarmCharacteristic, "WRITE_WITH_CHARACTERISTIC", message, true);
        addToCommandQueue(addThis);
        nextCommand("removeAllAlarms");
    }

    public void removeAlarms(List<AlarmInfo> saved, List<AlarmInfo> alarmsToRemove) {

        if (alarmsToRemove == null || alarmsToRemove.size() <= 0) return;


        int countOfSlots = saved == null ? 0 : saved.size();
        // This is the expected remaining count, taken before matching. It equals saved.size()
        // after removal only when every alarm to remove matches exactly one saved alarm.
        countOfSlots -= alarmsToRemove.size();

        alarmsToDelete.clear();

        if (saved == null) {
            return;
        }

        List<AlarmInfo> toRemove = new ArrayList<>();
        for (AlarmInfo alarmToRemove : alarmsToRemove) {
            for (AlarmInfo alarm : saved) {
                if (alarmToRemove.getAlarmID().equals(alarm.getAlarmID())) {
                    toRemove.add(alarm);
                }
            }

            // Every requested alarm is recorded for deletion, even if no saved alarm had its id.
            alarmsToDelete.add(alarmToRemove);
        }

        saved.removeAll(toRemove);


        // Removing the last alarm sends the clear-all command instead of an empty list.
        if (saved.size() <= 0) {
            removeAllAlarms();
            return;
        }

        // 23 alarms per packet
        int pagesToSend = (int) Math.ceil(saved.size() / 23.0);
        Calendar calendar = Calendar.getInstance();

        mainProcess = (byte) 0x00;
        subProcess = (byte) 0x00;
        ssubProcess = (byte) 0x00;
        for (int i = 0; i < pagesToSend; ++i) {
            List<Byte> buffer = new ArrayList<>();
            buffer.add((byte) 0x13);
            buffer.add((byte) 0x05);
            buffer.add(accessToken[0]);
            buffer.add(accessToken[1]);
            buffer.add(mainProcess);
            buffer.add(subProcess);
            buffer.add(ssubProcess);
            buffer.add((byte) countOfSlots);

            int x = (i + 1) < pagesToSend ? 23
                    : (saved.size() - 23 * i);

            buffer.add((byte) x);
            buffer.add((byte) (i));

            int checkSum = 0;
            for (int j = 7; j < buffer.size(); ++j) checkSum += (buffer.get(j) & 0xff);


            int pos;

            for (int j = 0; j < x; ++j) {
                pos = (i * 23) + j;
                buffer.add((byte) (saved.get(pos).getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0));
                calendar.setTime(saved.get(pos).getAlarmTime());

                buffer.add((byte) 0x00);
                buffer.add((byte) 0x00);
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
                buffer.add((byte) (saved.get(pos).getRepeatType().equals("ONCE") ? 0 : 1));
                buffer.add(TimeUtils.bitEncodeDays(saved.get(pos).getDaysEnabled()));

                int checkSumOfAlarm = 0;
                // Sums the 7-byte alarm record just appended: status, two zero bytes, minute,
                // hour, repeat flag and day mask.
                for (int k = buffer.size() - 7; k < buffer.size(); ++k)
                    checkSumOfAlarm += (buffer.get(k) & 0xff);
                checkSum += checkSumOfAlarm;
            }

            buffer.add((byte) checkSum);
            buffer.add((byte) (checkSum >> 8));
            buffer.add((byte) (checkSum >> 16));
            buffer.add((byte) (checkSum >> 24));


            BluetoothGattCharacteristic alarmCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");

            byte[] message = new byte[buffer.size()];
            int q = 0;
            for (Byte item : buffer) {
                message[q] = item;
                ++q;
            }

            QueueObject addThis = new QueueObject(alarmCharacteristic, "WRITE_WITH_CHARACTERISTIC", message, true);
            addToCommandQueue(addThis);
        }
        nextCommand("remove alarm");
    }

    public void updateAlarm(int alarmPosition, AlarmInfo oldAlarm, AlarmInfo newAlarm, int oldCheckSum) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;


        Calendar calendar = Calendar.getInstance();

        alarmsToSave.clear();

        alarmsToSave.add(newAlarm);

        // Marks the pending change as an update. alarmsToSave then holds only the new alarm.
        alarmChangeType = "UPDATE";

        // Layout: 0-6 header, 7 alarm position, 8-14 old alarm record, 15-21 new alarm record,
        // 22-25 checksum, least significant byte first.
        byte[] message = new byte[26];
        message[0] = 0x13;
        message[1] = 0x0d;
        message[2] = accessToken[0];
        message[3] = accessToken[1];
        message[4] = mainProcess;
        message[5] = subProcess;
        message[6] = ssubProcess;
        message[7] = (byte) alarmPosition; //POSTION OF ALARM
        message[8] = (byte) (oldAlarm.getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0);
        message[9] = 0x00;
        message[10] = 0x00;
        calendar.setTime(oldAlarm.getAlarmTime());
        // BCD again: minute 30 is sent as 0x30, not 0x1E.
        message[11] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);
        message[12] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        message[13] = (byte) (oldAlarm.getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1);
        message[14] = TimeUtils.bitEncodeDays(oldAlarm.getDaysEnabled());

        message[15] = (byte) (newAlarm.getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0);
        message[16] = 0x00;
        message[17] = 0x00;
        calendar.setTime(newAlarm.getAlarmTime());
        message[18] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);
        message[19] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        message[20] = (byte) (newAlarm.getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1);
        message[21] = TimeUtils.bitEncodeDays(newAlarm.getDaysEnabled());


        int checkSum = 0;
        for (int i = 8; i < 15; i++) checkSum += (message[i] & 0xff);
        // Adjusts the running checksum instead of resending the whole list: it subtracts the old
        // alarm's 7-byte sum and adds the new one's. For example, oldCheckSum 500, old alarm bytes
        // summing to 100 and new ones to 120 give 520. The position byte at index 7 is not part of
        // any sum.
        checkSum = oldCheckSum - checkSum;

        int alarmCheckSum = 0;
        for (int i = 15; i < 22; i++) alarmCheckSum += (message[i] & 0xff);

        checkSum += alarmCheckSum;


        message[22] = (byte) checkSum;
        message[23] = (byte) (checkSum >> 8);
        message[24] = (byte) (checkSum >> 16);
        message[25] = (byte) (checkSum >> 24);


        // Stores only the new alarm's own 7-byte sum, the same kind of per-alarm sum this method
        // subtracts for the old alarm.
        newAlarm.setCheckSum(alarmCheckSum);


        BluetoothGattCharacteristic alarmCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");

        QueueObject addThis = new QueueObject(alarmCharacteristic, "WRITE_WITH_CHARACTERISTIC", message, true);
        addToCommandQueue(addThis);
        nextCommand("update alarm");
    }

}

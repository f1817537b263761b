/*
 * Thirty-nine workout kinds as mixed-case constants, with underscores in place of spaces; name()
 * and valueOf() match exactly, so any string lookup must keep this casing, for example Jump_Rope
 * rather than JUMP_ROPE.
 */
package com.privanix.musewatch.enums.ring;

public enum RingWorkoutType {
    Walking,
    Cycling,
    Swimming,
    Jump_Rope,
    Stretching,
    Hill_climbing,
    Horseback_Riding,
    Running,
    Yoga,
    Weight_Lifting,
    Circuit_Training,
    Pilates,
    Calisthenics,
    Resistance_Training,
    Elliptical,
    Archery,
    Badminton,
    Basketball,
    Baseball,
    Boxing,
    Cricket,
    Dancing,
    Fencing,
    Football,
    Golf,
    Gymnastics,
    Hockey,
    Kickboxing,
    Martial_Arts,
    Mountaineering,
    Polo,
    Rock_Climbing,
    Skydiving,
    Squash,
    Table_Tennis,
    Tennis,
    Tai_Chi,
    Volleyball,
    Wrestling

}

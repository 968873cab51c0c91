/*
 * Holds the data an installation flow gathers while setting up a camera over Bluetooth LE. This
 * includes the found devices, Wi-Fi scan results, the chosen network and its password, the room,
 * the QR code and the MAC address. Several properties have private setters and change only through
 * the methods below, and some of those methods return the state so calls can be chained.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.net.wifi.ScanResult

import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork

import java.util.ArrayList

abstract class InstallBLECamState:InstallState()
{
	var deviceBLE:BluetoothDevice? = null
	var selectedWifi:WifiNetwork? = null
	var wifiScanList:List<ScanResult> = emptyList()
		private set
	/**
	 * The list object itself is never replaced; setWifiScanBLEList refills it in place, so any
	 * holder of this reference sees the new results.
	 */
	val wifiScanBLEList:MutableList<WifiScanResultBLE> = ArrayList<WifiScanResultBLE>()
	var isDeviceFound = false
	var cameraStatus:Int = 0
	var named = false
	var wifiChangeMode = false
	var roomId:Int? = null
	var isAlternateWay = false
		private set
	var mac:String? = null
		private set
	var qrCode:Bitmap? = null
		private set
	var name = ""
	var deviceBLEList:List<BluetoothDevice> = ArrayList()

	fun setQrCode(qrCode:Bitmap?):InstallBLECamState
	{
		this.qrCode = qrCode
		return this
	}

	fun setWifiScanList(results:List<ScanResult>):InstallBLECamState
	{
		// This stores the given list reference as-is, unlike the BLE list, which is refilled in
		// place.
		wifiScanList = results
		return this
	}

	fun setWifiScanBLEList(results:List<WifiScanResultBLE>):InstallBLECamState
	{
		wifiScanBLEList.clear()
		wifiScanBLEList.addAll(results)
		return this
	}

	fun setAlternateWay(value:Boolean)
	{
		this.isAlternateWay = value
	}

	fun setMac(value:String?)
	{
		// Surrounding whitespace is stripped, so " AA:BB " becomes "AA:BB"; null stays null.
		this.mac = value?.trim()
	}

	fun setWifiPassword(password:String?)
	{
		// Does nothing when no network has been selected yet.
		selectedWifi?.password = password
	}
}

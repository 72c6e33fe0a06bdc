/*
 * Feeds an ExpandableListView with a two-level catalogue of car brands and their models, built
 * entirely from two static arrays held in the class. parentList supplies the brand shown in each
 * group row, and childList supplies, at the same index, the model names shown when that group is
 * expanded. The list widget asks getGroupCount and getChildrenCount for sizes, then calls
 * getGroupView and getChildView to build each row, and both index straight into those arrays with
 * the positions it passes. Every row view is created from scratch with the stored Context, and
 * group rows add a brand icon chosen by position.
 */
package com.soltavex.carsinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The widget only passes positions inside the ranges reported by getGroupCount and
 * getChildrenCount, so the array lookups below stay in bounds only while parentList, childList and
 * the icon branches in getGroupView describe the same brands in the same order. Adding, removing
 * or reordering a brand means editing all three together, because nothing links them except the
 * shared index.
 */
public class ExpListAdapter extends BaseExpandableListAdapter {
    /**
     * Context passed to the constructor of every TextView, ImageView and LinearLayout this adapter
     * creates; it is set once in the constructor and never replaced, so all rows take their theme
     * and resources from it.
     */
    private Context context;

    /**
     * Brand names, one per group, in display order; index i here is group position i. It holds 84
     * entries, indices 0 to 83, which is exactly the range the icon branches in getGroupView
     * cover. The array is static and not final, so one copy is shared by all instances and is
     * reachable from the whole package.
     */
    static String[] parentList = {"Acura", "Alfa Romeo","Aston Martin","Audi", "Bentley", "BMW", "Bugatti",
            "Buick", "BYD", "Cadillac", "Changan", "Chery", "Chevrolet", "Chrysler", "Citroen",  "Dacia",
            "Daewoo", "Daihatsu", "Derways", "Dodge", "FAW", "Ferrari", "Fiat", "Ford", "GAZ",  "Geely",
            "GMC", "Great Wall", "Hafei", "Honda", "Hummer", "Hyundai", "Infiniti", "Iran Khodro", "Isuzu",
            "JAC", "Jaguar",  "Jeep", "Kia", "Koenigsegg", "Lamborghini", "Lancia", "Land Rover", "Landwind","Lexus",
            "Lifan", "Lincoln", "Lotus", "Mahindra", "Maserati", "Maybach", "Mazda", "McLaren", "Mercedes-Benz",
            "Mercury", "MG", "Mini", "Mitsubishi", "Nissan", "Noble", "Opel", "Pagani", "Peugeot",
            "Pontiac", "Porsche", "Renault", "Rolls-Royce", "Saab", "SEAT", "Skoda", "Smart",
            "Spyker", "Ssang Yong", "Subaru", "Suzuki", "TagAZ", "Tata", "Tesla", "Toyota",
            "TVR", "UAZ", "VAZ (LADA)", "Volkswagen", "Volvo"};

    /**
     * Model names per brand: row i lists the children of group i, so childList[i][j] is the label
     * of child j under parentList[i]. For example row 6 holds the two Bugatti entries and the last
     * row, 83, holds the Volvo models. Rows differ in length (the Hummer row at 30 has two
     * entries, the Ford row far more), and getChildrenCount reads each row's own length. A name
     * may appear in several rows, such as MDX under both Acura and Honda; that is harmless because
     * every lookup goes by index, never by name.
     */
    static String[][] childList = {
            {"CL", "CSX", "EL", "ILX", "MDX", "MDX (2015)", "MDX (2016)", "NSX", "RDX", "RL", "RLX",
                    "RSX", "TL", "TLX", "TSX", "ZDX"},
            {"147", "159", "166", "4C", "8C Competizione", "Brera", "Disco Volante", "Giulia", "Giulietta", "GT",
                    "MiTo", "Spider", "Stelvio"},
            {"Cygnet", "DB7", "DB9", "DB11", "DBS", "One-77", "Rapide", "V12 Vanquish", "V12 Vantage", "V12 Zagato", "Virage"},
            {"A1", "A2", "A3", "A3 (2016)", "A4", "A4 (2015)", "A4 Allroad",
                    "A5", "A5 (2016)", "A6", "A6 Allroad", "A7", "A7 (2015)","A7 (2017)", "A8",
                    "A8 (2017)", "Q2 (2016)", "Q3", "Q3 (2015)", "Q5", "Q5 (2017)", "Q7", "Q7 (2015)", "R8", "R8 (2015)",
                    "TT", "TT (2015)"},
            {"Arnage", "Azure", "Bentayga", "Brooklands", "Continental", "Continental Flying Spur", "Continental GT",
                    "Continental GT (2015)", "Continental GT (2017)","Flying Spur", "Mulsanne", "Mulsanne (2016)"},
            {"1er", "1er (2016)", "1er (2017)", "2er", "2er (2017)", "2er Active Tourer", "3er", "3er (2015)", "4er",
                    "4er (2017)", "5er", "5er (2017)", "6er", "6er (2015)", "6er (2017)", "7er","7er (2015)", "i3", "i3 (2017)",
                    "i8", "X1", "X1 (2016)", "X2", "X3", "X3 (2017)", "X4", "X5","X6", "X6 (2015)", "Z4", "Z8"},
            {"EB 16.4 Veyron", "Chiron"},
            {"Enclave", "Envision (2016)", "Excelle", "GL8", "LaCrosse", "Lucerne", "Park Avenue", "Rainer",
                    "Regal", "Rendezvous", "Terraza", "Verano (2016)"},
            {"E6", "F0", "F3", "F6", "F8", "Flyer", "G3", "G6", "L3", "M6", "S6"},
            {"ATS", "ATS-V (2016)", "BLS", "CT6", "CTS", "CTS-V (2016)", "DTS", "ELR", "Escalade", "SRX", "STS", "XLR","XT5", "XTS"},
            {"Benni", "CM8", "CS35", "Eado", "Raeton", "Z-Shine"},
            {"A3 (M11)", "Amulet (A15)", "Bonus (A13)", "CrossEastar (B14)", "Fora (A21)", "IndiS (S18D)",
                    "Kimo (A1)", "Oriental Son (B11)", "QQ6 (S21)", "Sweet (QQ)", "Tiggo (T11)", "Very"},
            {"Avalanche", "Aveo", "Bolt", "Camaro", "Camaro (2016)", "Caprise", "Captiva", "Celta", "Classic",  "Cobalt",
                    "Colorado", "Corvette", "Cruze (HR)", "Cruze", "Cruze (2016)", "Epica", "Equinox", "Equinox (2017)", "Evanda",
                    "Express", "HHR", "Impala", "Kalos", "Lacetti", "Lanos", "LUV D-MAX", "Malibu", "Malibu (2016)",
                    "MW", "Niva", "Nubira", "Orlando", "Rezzo", "Sail", "Sonic", "Spark","Spark (2016)", "SS (2016)",  "SSR", "Suburban",
                    "Tahoe", "Tavera", "Tracker", "TrailBlazer", "Traverse", "Traverse (2017)", "Uplander", "Viva", "Volt",
                    "Volt (2016)", "Zafira"},
            {"200", "200 (2016)", "300C", "300C (2016)", "Aspen", "Crossfire", "Nassau", "Pacifica", "Pacifica (2017)",
                    "PT Cruiser", "Sebring", "Town & Country", "Voyager"},
            {"Berlingo", "Berlingo (2015)", "C1", "C1 (2015)",  "C2", "C3", "C3 (2017)", "C3 Picasso", "C4", "C4 (2016)",
                    "C4 Aircross", "C4 Cactus", "C4 Picasso",   "C5",  "C6",  "C8", "C-Crosser", "C-Elysee", "C-Zero",
                    "DS3", "DS4", "DS5", "Spacetourer", "Xsara Picasso"},
            {"Dokker", "Duster", "Lodgy","Logan", "Logan (2017)", "Sandero", "Sandero (2017)", "Solenza"},
            {"Evanda", "G2X", "Gentra", "Kalos", "Lacetti", "Leganza", "Magnus", "Matiz",
                    "Nexia", "Nubira", "Rezzo", "Tosca", "Winstorm"},
            {"Altis", "be_Go", "Boon", "Coo", "Copen", "Cuore", "Esse", "Materia", "MAX", "Mira",
                    "Mira Gino", "Move", "Naked", "Sirion", "Sonica", "Tanto", "Terios", "Trevis",
                    "Xenia", "YRV"},
            {"Aurora", "Cowboy", "Land Crown", "Plutus", "Saladin", "Shuttle"},
            {"Avenger", "Caliber", "Caravan", "Challenger", "Charger",  "Charger (2016)",    "Dakota",
                    "Dart", "Durango", "Grand Caravan", "Journey",  "Magnum",   "Nitro","RAM (2016)", "Stratus", "Viper"},
            {"A6", "Besturn B50", "Besturn B70", "Bora", "Jetta", "Jinn", "Oley", "V2", "V5",  "Vita"},
            {"360", "458", "488 GTB", "575M", "599","612", "812 Superfast", "California", "Enzo", "F12berlinetta",
                    "F430", "FF", "FXX K (2016)", "GTC4 Lusso (2016)", "LaFerrari", "Portofino"},
            {"500", "500L", "600", "Albea", "Bravo", "Croma", "Doblo", "Fiorio", "Freemont","Fullback (2016)", "Idea", "Linea",
                    "Multipla", "Panda", "Punto", "Qubo", "Qubo (2016)", "Sedici", "Stilo",  "Tipo (2016)", "Ulysse"},
            {"B-MAX", "C-MAX", "EcoSport", "Edge", "Edge (2016)", "Escape", "Escape (2016)", "Everest", "Expedition", "Explorer", "Explorer (2016)",
                    "F-150", "F-150 (2016)", "Fiesta", "Fiesta (2017)", "Five Hundred", "Flex", "Focus", "Focus (2016)", "Freestar", "Freestyle",
                    "Fusion", "Galaxy", "GT", "GT (2017)", "KA", "KA (2016)", "Kuga", "Kuga (2017)","Maverick", "Mondeo", "Mustang", "Ranger",
                    "S-MAX", "Sport Trac", "Taurus","Taurus X", "Thunderbird", "Tourneo Connect", "Tourneo Courier", "Tourneo Custom"},
            {"2330", "31105",  "Volga Siber"},
            {"Beauty Leopard", "CK (Otaka)", "Emgrand EC7", "Emgrand EC8", "Emgrand X7", "FC (Vision)",  "LC (Panda)", "LC (Panda) Cross", "MK", "MK Cross", "MR"},
            {"Acadia", "Acadia (2016)", "Canyon", "Canyon (2016)", "Envoy", "Sierra", "Sierra (2016)", "Terrain",  "Terrain (2016)", "Yukon", "Yukon (2016)"},
            {"Coolbear", "Cowry (V80)", "Deer", "Florid", "Hover", "Hover M1", "Hover M2", "Hover M4", "Pegasus", "Peri", "Safe", "Sailor", "Sing RUV",
                    "Socool", "Voleex C10 (Phenom)", "Wingle"},
            {"Brio", "Princip", "Saibao", "Sigma", "Simbo"},
            {"Accord", "Accord (2016)", "Airwave", "City", "Civic", "Civic (2016)", "Civic Ferio", "Crossroad", "Crosstour", "CR-V", "CR-V (2016)",
                    "CR-V (2017)", "CR-Z", "Edix", "Element", "Elysion", "FCX Clarity","Fit", "Fit Aria", "Freed", "FR-V", "HR-V", "Insight", "Inspire",
                    "Integra", "Jazz", "Jazz (2016)", "Legend", "Life", "MDX", "Mobilio", "Odyssey", "Partner", "Pilot", "Pilot (2016)", "Ridgeline","Ridgeline (2016)",
                    "S660 (2016)", "Stepwgn", "Stream", "That'S", "Vezel (2016)", "Zest"},
            {"H2", "H3"},
            {"Accent", "Aslan (2016)", "Atos", "Avante", "Avante (2016)", "Coupe", "Creta", "Elantra", "Elantra (2016)", "Equus",
                    "Genesis", "Genesis (2016)", "Genesis Coupe", "Getz", "Grandeur", "i10", "i10 (2016)","i20", "i20 (2016)", "i30", "i30 (2017)",
                    "i30 (2016)", "i40",  "i40 (2016)", "ioniq", "ix20", "ix20 (2016)","ix35", "ix55", "Kona", "Lavita", "Matrix","Maxcruz",
                    "Santa Fe", "Santa Fe (2016)", "Solaris", "Solaris (2016)", "Solaris (2017)","Sonata", "Sonata (2016)", "Starex (H-1)", "Terracan",  "Tiburon",
                    "Trajet", "Tucson", "Tucson (2016)", "Tuscani", "Veloster", "Veloster (2016)", "Veracruz","Verna", "XG"},
            {"EX", "FX", "G", "I", "JX", "M", "Q", "Q30 (2016)", "Q40 (2016)", "Q50","Q60", "Q60 (2016)","Q70 (2016)",
                    "QX", "QX30 (2016)",  "QX50", "QX50 (2016)", "QX60", "QX60 (2016)", "QX70", "QX80"},
            {"Samand", "Soren"},
            {"Ascender", "Axiom", "D-Max", "MU", "MU-7"},
            {"J2 (Yueyue)", "J3 (Tojoy)", "J5 (Heyue)", "J6 (Heyue RS)",  "J7 (Binyue)", "Refine","S1 (Rein)",  "S5 (Eagle)"},
            {"E-Pace", "F-Pace", "F-type", "S-type", "XE", "X-type", "XF", "XF (2015)", "XJ", "XK"},
            {"Cherokee", "Compass", "Compass (2017)", "Grand Cherokee", "Liberty (N A)", "Liberty", "Wrangler", "Wrangler (2017)"},
            {"Cadenza", "Cadenza (2016)", "Carens", "Carnival", "Cee'd", "Cerato", "Cerato (2016)", "Joice", "Magentis",  "Mohave",
                    "Niro (2016)", "Opirus", "Optima", "Optima (2016)", "Picanto",  "Pride (2016)",  "Quoris", "Quoris (2016)",
                    "Ray", "Rio", "Rio (2016)", "Rio (2017)", "Sedona (2016)", "Shuma", "Sorento",  "Sorento (2016)", "Soul",
                    "Spectra", "Sportage",  "Sportage (2016)", "Stinger",  "Venga", "Venga (2016)","X-Trek"},
            {"Agera", "CCR", "CCX", "One:1","Regera"},
            {"Aventador", "Aventador (2017)","Centanario (2016)", "Egoista", "Gallardo", "Huracan", "Murcielago", "Reventon", "Sesto Elemento",  "Urus","Veneno"},
            {"Delta", "Musa", "Phedra", "Thema", "Thesis", "Ypsilon"},
            {"Defender", "Discovery", "Discovery (2017)", "Discovery Sport", "Freelander","Range Rover", "Range Rover Evoque",
                    "RR Evoque (2016)", "Range Rover Sport", "Range Rover Velar"},
            {"Fashion",  "Forward",  "X5", "X6"},
            {"CT", "ES", "GS", "GX", "HS", "IS", "IS (2017)", "LC (2016)", "LFA", "LS", "LX", "LX (2015)", "NX", "RC", "RX","RX (2015)", "SC"},
            {"Breez", "Cebrium", "Celliya", "Smily", "Solano", "Solano (2016)","X60", "X60 (2016)"},
            {"Aviator", "Continental", "L S", "Mark LT", "MKC", "MKS", "MKT", "MKX", "MKX (2016)", "MKZ", "MKZ (2017)", "Navigator", "Navigator (2016)"},
            {"340R", "Elise", "Europa S", "Evora", "Exige"},
            {"Bolero", "Marshal", "Scorpio", "Verito", "Xylo"},
            {"4200GT", "Ghibli", "GranTurismo", "Levante (2016)", "MC12", "Quattroporte", "Quattroporte (2016)"},
            {"57", "62"},
            {"2", "2 (2016)", "3", "3 (2017)", "5", "6", "6 (2016)", "Atenza", "Axela", "Biante",
                    "BT-50", "BT-50 (2016)", "Carol", "CX-3","CX-5", "CX-5 (2017)", "CX-7","CX-9",
                    "Demio","Demio (2016)",  "MPV", "MX-5", "MX-5 (2016)",  "Premacy", "Roadster",
                    "RX-8", "Spiano", "Tribute", "Verisa"},
            {"540C", "570GT", "570S", "650S", "675GT", "720S", "MP4-12C", "P1"},
            {"A-klasse", "B-klasse", "C-klasse", "Citan", "CL-klasse", "CLA-klasse", "CLC-klasse", "CLK-klasse",
                    "CLS-klasse","E-klasse", "E-klasse (2017)", "G-klasse", "GL-klasse", "GLA-klasse","GLA-klasse (2017)",
                    "GLC-klasse", "GLC coupe (2016)","GLE-klasse", "GLE coupe (2016)", "GLK-klasse", "GLS-klasse",
                    "M-klasse", "Maybach S","Maybach S (2017)","Maybach S Cabrio", "R-klasse",
                    "S-klasse", "S-klasse (2017)","SL-klasse", "SL-klasse (2016)", "SLC-klasse (2016)", "SLK-klasse",
                    "SLR McLaren","SLS AMG","V-klasse", "Vaneo", "Viano", "Vito (2016)", "X-klasse"},
            {"Grand Marquis", "Marauder", "Mariner", "Milan", "Montego", "Monterey","Mountaineer", "Sable"},
            {"3.", "350", "5.", "550", "6.", "TF", "Xpower SV", "ZR", "ZS", "ZT"},
            {"Cabrio", "Cabrio (2016)", "Clubman", "Clubman (2016)", "Clubvan", "Countryman", "Countryman (2017)", "Coupe",
                    "Hatch", "Hatch (2016)",  "Paceman", "Roadster"},
            {"Airtrek", "ASX", "ASX (2016)", "Colt", "Eclipse", "eK", "Endeavor", "Galant", "Grandis", "i", "i-MiEV", "L200", "L200 (2015)", "Lancer", "Lancer (2016)",
                    "Lancer Cargo", "Lancer Evolution", "Mirage (2016)", "Montero", "Outlander","Outlander (2015)", "Pajero", "Pajero Sport", "Pajero Sport (2015)",
                    "Raider", "RVR", "Space Star (2016)", "Toppo"},
            {"350Z", "370Z", "AD", "Almera", "Almera Classic", "Almera Tino", "Altima", "Altima (2016)", "Armada","Armada (2016)",
                    "Bluebird Sylphy", "Cima", "Clipper", "Cube", "Dualis", "Elgrand","Fairlady Z","Fuga",
                    "GT-R", "GT-R (2016)","Juke",  "Lafesta","March","Maxima",
                    "Maxima (2016)","Micra", "Micra (2017)", "Moco", "Murano", "Murano (2015)","Navara",
                    "Note", "NP300","NV200","Otti (Dayz)","Pathfinder","Pathfinder (2017)",
                    "Patrol","Pixo","Presage","President","Primera","Pulsar (2016)",
                    "Qashqai","Qashqai (2017)", "Quest", "Rogue", "Roox","Sentra", "Serena","Skyline","Skyline (2016)",
                    "Skyline Crossover", "Stagea", "Sunny", "Teana", "Terrano","Tiida", "Tiida (2016)",
                    "Titan", "Titan (2016)", "Versa","Versa (2015)", "Wingroad",  "X-Terra",
                    "X-Trail", "X-Trail (2016)"},
            {"M12 GTO", "M600"},
            {"Adam", "Agila", "Ampera", "Ampera (2017)", "Antara", "Astra",
                    "Cascada", "Combo", "Corsa","Crossland X","Grandland X", "GT",
                    "Insignia","Insignia (2017)", "Karl (2016)", "Meriva", "Mokka","Mokka (2016)",
                    "Signum", "Speedster", "Tigra", "Vectra", "Vivaro (2016)", "Zafira", "Zafira (2016)"},
            {"Huayra", "Zonda"},
            {"107", "1007","108 (2016)","206","207","208","2008","2008 (2017)",
                    "301","301 (2017)", "307", "308", "3008", "3008 (2016)", "407", "4007",
                    "408", "408 (2017)", "4008", "508", "5008", "5008 (2017)", "607", "807", "Bipper Tepee", "Expert (2016)",
                    "iOn (2016)",  "Partner",  "Partner (2016)","RCZ","Traveller (2016)"},
            {"Aztec", "Bonneville", "G4", "G5", "G6", "G8", "Grand Prix",  "GTO", "Montana",  "Solstice", "Torrent", "Vibe"},
            {"718 Boxster (2016)", "718 Cayman (2016)", "911", "911 (2016)", "918", "Boxter", "Carrera GT", "Cayenne", "Cayenne (2016)",
                    "Cayenne (2017)", "Cayman", "Macan", "Panamera","Panamera (2016)"},
            {"Alaskan (2016)", "Avantime", "Captur", "Clio", "Clio (2017)", "Duster", "Duster (2016)", "Espace", "Fluence", "Kadjar (2016)", "Kangoo", "Kaptur (2016)",
                    "Koleos", "KWID (2016)", "Laguna", "Latitude", "Lodgy (2016)", "Logan",  "Megane", "Megane (2016)",
                    "Modus", "Safrane",  "Sandero",  "Sandero (2016)", "Scenic", "Scenic (2017)",
                    "Symbol",  "Talisman (2016)", "Trafic (2016)", "Twingo", "Twingo (2016)", "Twizy", "Vel Satis", "Wind", "ZOE"},
            {"Corniche", "Dawn", "Ghost","Park Ward","Phantom", "Phantom (2017)","Wraith"},
            {"9-2X", "9-3", "9-4X","9-5","9-7X"},
            {"Alhambra", "Altea", "Ateca (2016)", "Arona", "Cordoba", "Exeo", "Ibiza","Ibiza (2017)",  "Leon", "Toledo"},
            {"Citigo", "Fabia","Karoq", "Kodiaq", "Octavia","Octavia (2017)","Rapid",
                    "Rapid (2017)", "Roomster", "Superb","Superb (2016)","Yeti"},
            {"Forfour", "Fortwo", "Roadster"},
            {"C12", "C8"},
            {"Actyon", "Actyon Sports","Chairman", "Kyron",  "Nomad (2016)",
                    "Rexton", "Rodius", "Stavic", "Tivoli (2016)","XLV"},
            {"BRZ", "Dex", "Exiga","Forester","Impreza","Impreza (2017)",
                    "Justy","Justy (2017)", "Legacy", "Legacy (2016)",
                    "Levorg (2016)", "Lucra", "Outback","Outback (2016)","Pleo", "R1", "R2",
                    "Sambar", "Stella", "Traviq", "Trezia", "Tribeca",  "XV","XV (2017)", "WRX"},
            {"Aerio", "Alto", "Baleno (2016)",  "Celerio (2016)",  "Cervo",   "Ertiga", "Escudo", "Forenza",
                    "Grand Vitara", "Ignis", "Ignis (2016)",  "Jimny",  "Kizashi", "Landy",
                    "Liana","MR Wagon","Palette","Reno","Solio","Spacia",
                    "Splash","Swift","Swift (2017)","SX4", "SX4 (2017)", "Verona","Vitara (2016)",
                    "Wagon R", "Wagon R+","XL7"},
            {"Aquila", "C10", "C190", "C30", "Road Partner","Tager", "Vega"},
            {"Aria", "Indica", "Indigo", "Nano", "Safari"},
            {"Model 3", "Model S",  "Model S (2016)", "Model X", "Roadster"},
            {"4Runner","Allex", "Allion", "Alphard",  "Alphard (2016)",  "Aurion", "Auris", "Auris (2016)",
                    "Avalon", "Avensis", "Avensis (2015)",   "Avensis Verso", "Aygo", "Aygo (2016)",
                    "bB", "Belta","Blade","Brevis", "C-HR", "Caldina", "Camry",
                    "Camry (2016)", "Corolla", "Corolla (2016)", "Corolla Rumion", "Corolla Verso", "Crown", "Crown Majesta",
                    "Estima", "FJ Cruiser", "Fortuner", "Fortuner (2015)", "GT 86", "Harrier", "Harrier (2017)", "Highlander", "Highlander (2016)",
                    "Hilux", "Hilux (2015)", "Hilux Surf", "Innova", "Ipsum", "iQ", "ISis", "Ist",
                    "Kluger","Land Cruiser","Land Cruiser (2015)", "LC Prado", "LC Prado (2016)", "LC Prado (2017)", "Mark II",  "Mark X",
                    "Mark X ZiO", "Matrix", "Mirai (2016)", "Noah",  "Opa", "Passo",
                    "Passo Sette",  "Picnic",  "Porte","Premio",  "Previa", "Prius",
                    "Prius (2015)","Prius C", "Prius V", "Probox", "Ractis", "Raum",
                    "RAV4","RAV4 (2015)", "Rush", "Sai", "Sequoia", "Sienna", "Sienta",  "Sienta (2015)",
                    "Soarer", "Succeed","Tacoma","Tacoma (2015)", "Tundra",  "Urban Cruiser",  "Vanguard",  "Vellfire", "Venza",
                    "Verso", "Verso-S","Vios","Vitz","Voxy","WiLL","Wish","Yaris", "Yaris (2017)"},
            {"Cerbera", "Sagaris", "Tamora", "Tuscan"},
            {"3160", "Hunter","Patriot",  "Patriot (2016)", "Pickup"},
            {"2113", "2114", "2115", "2120", "2123", "Granta", "Kalina", "Largus", "Priora", "Revolution","Vesta",  "XRAY"},
            {"Amarok", "Arteon","Beetle", "Caddy","Caddy (2016)", "Caravelle (2016)", "Eos",  "Fox",
                    "Golf","Golf (2017)","Golf Plus", "Golf Sportsvan",  "Jetta",  "Jetta (2016)", "Multivan",
                    "Multivan (2016)","Passat",  "Passat (2016)", "Passat CC", "Phaeton","Pointer","Polo",
                    "Polo (2016)", "Routan",  "Scirocco", "Sharan", "Teramont", "Tiguan", "Tiguan (2015)", "Touareg",
                    "Touareg (2016)", "Touran","Transporter (2016)","up!","up! (2017)", "XL1"},
            {"C30", "C70", "S40", "S60", "S80", "S90 (2016)", "V40", "V40 (2017)", "V50", "V60", "V60 (2016)", "V70",
                    "V90 (2016)", "XC60","XC60 (2017)","XC70", "XC90", "XC90 (2015)"}
    };

    /**
     * Stores the context only; no data is loaded here because both arrays are static and already
     * initialised when the class loads.
     */
    public ExpListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // Size comes from parentList, so this is 84 and the widget asks for group positions 0
        // through 83.
        return parentList.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the length of the matching childList row, e.g. getChildrenCount(6) returns 2 for
        // the Bugatti row. A groupPosition with no row would throw ArrayIndexOutOfBoundsException,
        // which is why childList needs a row for every index parentList has.
        return childList[groupPosition].length;
    }


    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself, boxed as an Integer, not the brand name; a caller wanting
        // the text has to look it up in parentList.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is provided; getChildView reads its text straight from childList, so
        // nothing in this adapter uses this value, and callers of getChild receive null for every
        // position.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are simply the positions, 0 to 83.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0, so ids do not tell children apart; with hasStableIds returning
        // false the widget does not rely on them to track rows.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the widget that ids may not survive a data change, which matches the scheme
        // above: group ids are positions and child ids are all zero.
        return false;
    }

    /**
     * Builds one model row. convertView is ignored, so a new TextView is created on every call
     * rather than reusing a recycled one; because the view is always fresh, no text or styling
     * from an earlier row can carry over.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The TextView gets no layout params here; the list supplies defaults when it adds the
        // returned view.
        TextView textView = new TextView(context);
        // For getChildView(6, 1) this reads childList[6][1], the second Bugatti entry, "Chiron".
        // childPosition must be below the row length that getChildrenCount reported for the same
        // group.
        textView.setText(childList[groupPosition][childPosition]);

        // Padding is in pixels, in left, top, right, bottom order; the 200-pixel left inset places
        // model names well to the right of the brand rows, whose text starts after the icon plus a
        // 30-pixel inset.
        textView.setPadding(200, 15,15, 15);
        // The single-argument setTextSize uses scaled pixels, so the size follows the user's font
        // scale; group labels use the same value.
        textView.setTextSize(20);
        // Colour built from red, green and blue components; with the white text from the next
        // line, every child row gets identical styling regardless of position.
        textView.setBackgroundColor(Color.rgb(120, 173, 206));
        textView.setTextColor(Color.WHITE);

        return textView;
    }

    /**
     * Builds one brand row as a LinearLayout holding an optional icon followed by the brand name.
     * As with child rows, convertView is ignored and a fresh layout is made on each call.
     * LinearLayout defaults to horizontal orientation, so the icon and label sit side by side in
     * the order they are added.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LinearLayout linearLayout = new LinearLayout(context);

        // The icon is chosen by comparing groupPosition with each index from 0 to 83 in separate
        // if statements rather than an else-if chain, so all 84 tests run on every call, but as
        // the values are distinct at most one branch adds an image. The drawable in branch N must
        // be the logo for parentList[N]; here index 0 is Acura. A position outside 0 to 83 would
        // add no icon and would then throw at the parentList lookup below.
        if (groupPosition==0) {
            ImageView imageView = new ImageView(context);
            // Padding in pixels: 10 left and right, 5 top and bottom. Every branch repeats the
            // same values, so changing icon spacing means editing all 84 copies.
            imageView.setPadding(10, 5, 10, 5);
            // setImageResource reads and decodes the drawable on the calling thread, here the UI
            // thread, and this happens again each time the row is rebuilt.
            imageView.setImageResource(R.drawable.acura);
            // Added before the label so the icon sits to the left of the brand name appended after
            // the branches.
            linearLayout.addView(imageView);
        }
        // parentList[1] is "Alfa Romeo" with a space, while the resource name has none, since
        // Android resource names allow only lowercase letters, digits and underscores; the pairing
        // rests on the index alone.
        if (groupPosition==1) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.alfaromeo);
            linearLayout.addView(imageView);
        }
        if (groupPosition==2) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.astonmartin);
            linearLayout.addView(imageView);
        }
        if (groupPosition==3) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.audi);
            linearLayout.addView(imageView);
        }
        if (groupPosition==4) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.bentley);
            linearLayout.addView(imageView);
        }
        if (groupPosition==5) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.bmw);
            linearLayout.addView(imageView);
        }
        // Bugatti at index 6; its childList row has two models, so expanding this group shows
        // exactly two child rows.
        if (groupPosition==6) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.bugatti);
            linearLayout.addView(imageView);
        }
        if (groupPosition==7) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.buick);
            linearLayout.addView(imageView);
        }
        if (groupPosition==8) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.byd);
            linearLayout.addView(imageView);
        }
        if (groupPosition==9) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.cadillac);
            linearLayout.addView(imageView);
        }
        if (groupPosition==10) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.changan);
            linearLayout.addView(imageView);
        }
        if (groupPosition==11) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.chery);
            linearLayout.addView(imageView);
        }
        if (groupPosition==12) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.chevrolet);
            linearLayout.addView(imageView);
        }
        if (groupPosition==13) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.chrysler);
            linearLayout.addView(imageView);
        }
        if (groupPosition==14) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.citroen);
            linearLayout.addView(imageView);
        }
        if (groupPosition==15) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.dacia);
            linearLayout.addView(imageView);
        }
        if (groupPosition==16) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.daewoo);
            linearLayout.addView(imageView);
        }
        if (groupPosition==17) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.daihatsu);
            linearLayout.addView(imageView);
        }
        if (groupPosition==18) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.derways);
            linearLayout.addView(imageView);
        }
        if (groupPosition==19) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.dodge);
            linearLayout.addView(imageView);
        }
        if (groupPosition==20) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.faw);
            linearLayout.addView(imageView);
        }
        if (groupPosition==21) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.ferrari);
            linearLayout.addView(imageView);
        }
        if (groupPosition==22) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.fiat);
            linearLayout.addView(imageView);
        }
        if (groupPosition==23) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.ford);
            linearLayout.addView(imageView);
        }
        // GAZ at index 24; its childList row holds three entries.
        if (groupPosition==24) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.gaz);
            linearLayout.addView(imageView);
        }
        if (groupPosition==25) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.geely);
            linearLayout.addView(imageView);
        }
        if (groupPosition==26) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.gmc);
            linearLayout.addView(imageView);
        }
        // parentList[27] is "Great Wall"; as with other multi-word brands, the resource name drops
        // the space and only the index ties the two together.
        if (groupPosition==27) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.greatwall);
            linearLayout.addView(imageView);
        }
        if (groupPosition==28) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.hafei);
            linearLayout.addView(imageView);
        }
        if (groupPosition==29) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.honda);
            linearLayout.addView(imageView);
        }
        // Hummer at index 30, with two models in row 30 of childList.
        if (groupPosition==30) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.hummer);
            linearLayout.addView(imageView);
        }
        if (groupPosition==31) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.hyundai);
            linearLayout.addView(imageView);
        }
        if (groupPosition==32) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.infiniti);
            linearLayout.addView(imageView);
        }
        // Iran Khodro at index 33, whose childList row has two models.
        if (groupPosition==33) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.irankhodro);
            linearLayout.addView(imageView);
        }
        // Isuzu at index 34, with five models in its childList row.
        if (groupPosition==34) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.isuzu);
            linearLayout.addView(imageView);
        }
        if (groupPosition==35) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.jac);
            linearLayout.addView(imageView);
        }
        if (groupPosition==36) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.jaguar);
            linearLayout.addView(imageView);
        }
        if (groupPosition==37) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.jeep);
            linearLayout.addView(imageView);
        }
        if (groupPosition==38) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.kia);
            linearLayout.addView(imageView);
        }
        // The resource name here is shorter than the brand text at parentList[39]; nothing checks
        // the spelling, only the shared index pairs them.
        if (groupPosition==39) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.koenig);
            linearLayout.addView(imageView);
        }
        if (groupPosition==40) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.lamborghini);
            linearLayout.addView(imageView);
        }
        if (groupPosition==41) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.lancia);
            linearLayout.addView(imageView);
        }
        if (groupPosition==42) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.landrover);
            linearLayout.addView(imageView);
        }
        // Landwind at 43 sits next to Land Rover at 42; swapping these two branches would show
        // each brand with the other's logo, and nothing would report it.
        if (groupPosition==43) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.landwind);
            linearLayout.addView(imageView);
        }
        if (groupPosition==44) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.lexus);
            linearLayout.addView(imageView);
        }
        if (groupPosition==45) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.lifan);
            linearLayout.addView(imageView);
        }
        if (groupPosition==46) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.lincoln);
            linearLayout.addView(imageView);
        }
        // Lotus at index 47, with five models in its childList row.
        if (groupPosition==47) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.lotus);
            linearLayout.addView(imageView);
        }
        if (groupPosition==48) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mahindra);
            linearLayout.addView(imageView);
        }
        if (groupPosition==49) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.maserati);
            linearLayout.addView(imageView);
        }
        // Maybach at index 50; its childList row holds two entries.
        if (groupPosition==50) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.maybach);
            linearLayout.addView(imageView);
        }
        if (groupPosition==51) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mazda);
            linearLayout.addView(imageView);
        }
        if (groupPosition==52) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mclaren);
            linearLayout.addView(imageView);
        }
        // parentList[53] is "Mercedes-Benz"; the drawable pairs with it by position only.
        if (groupPosition==53) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mercedes);
            linearLayout.addView(imageView);
        }
        if (groupPosition==54) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mercury);
            linearLayout.addView(imageView);
        }
        if (groupPosition==55) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mg);
            linearLayout.addView(imageView);
        }
        if (groupPosition==56) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mini);
            linearLayout.addView(imageView);
        }
        if (groupPosition==57) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.mitsubishi);
            linearLayout.addView(imageView);
        }
        if (groupPosition==58) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.nissan);
            linearLayout.addView(imageView);
        }
        // Noble at index 59, whose childList row has two models.
        if (groupPosition==59) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.noble);
            linearLayout.addView(imageView);
        }
        if (groupPosition==60) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.opel);
            linearLayout.addView(imageView);
        }
        // Pagani at index 61, also with two models in its row.
        if (groupPosition==61) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.pagani);
            linearLayout.addView(imageView);
        }
        if (groupPosition==62) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.peugeot);
            linearLayout.addView(imageView);
        }
        if (groupPosition==63) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.pontiac);
            linearLayout.addView(imageView);
        }
        if (groupPosition==64) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.porsche);
            linearLayout.addView(imageView);
        }
        if (groupPosition==65) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.renault);
            linearLayout.addView(imageView);
        }
        // parentList[66] is "Rolls-Royce"; the hyphen cannot appear in a resource name, so the
        // drawable name joins the two words.
        if (groupPosition==66) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.rollsroyce);
            linearLayout.addView(imageView);
        }
        // Saab at index 67, with five models in its childList row.
        if (groupPosition==67) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.saab);
            linearLayout.addView(imageView);
        }
        if (groupPosition==68) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.seat);
            linearLayout.addView(imageView);
        }
        if (groupPosition==69) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.skoda);
            linearLayout.addView(imageView);
        }
        // Smart at index 70, with three models in its row.
        if (groupPosition==70) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.smart);
            linearLayout.addView(imageView);
        }
        // Spyker at index 71, whose row holds two models.
        if (groupPosition==71) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.spyker);
            linearLayout.addView(imageView);
        }
        // parentList[72] is "Ssang Yong", with a space; the resource name is written as one
        // lowercase word.
        if (groupPosition==72) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.ssangyong);
            linearLayout.addView(imageView);
        }
        if (groupPosition==73) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.subaru);
            linearLayout.addView(imageView);
        }
        if (groupPosition==74) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.suzuki);
            linearLayout.addView(imageView);
        }
        if (groupPosition==75) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.tagaz);
            linearLayout.addView(imageView);
        }
        if (groupPosition==76) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.tata);
            linearLayout.addView(imageView);
        }
        if (groupPosition==77) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.tesla);
            linearLayout.addView(imageView);
        }
        if (groupPosition==78) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.toyota);
            linearLayout.addView(imageView);
        }
        // TVR at index 79, whose childList row has four models.
        if (groupPosition==79) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.tvr);
            linearLayout.addView(imageView);
        }
        // UAZ at index 80, with five entries in its childList row.
        if (groupPosition==80) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.uaz);
            linearLayout.addView(imageView);
        }
        // parentList[81] is "VAZ (LADA)"; the resource name keeps only the first word, and the
        // match again rests on the index.
        if (groupPosition==81) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.vaz);
            linearLayout.addView(imageView);
        }
        if (groupPosition==82) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.volkswagen);
            linearLayout.addView(imageView);
        }
        // Last branch: index 83 matches the last entry of parentList, Volvo. A brand appended to
        // both arrays would show no icon until a branch for index 84 is added here.
        if (groupPosition==83) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setImageResource(R.drawable.volvo);
            linearLayout.addView(imageView);
        }
        // The label is created after all branches so it follows any icon; for group 6 the text is
        // parentList[6], "Bugatti".
        TextView textView = new TextView(context);
        textView.setText(parentList[groupPosition]);
        // The 30-pixel left inset separates the name from the icon's own right padding; the
        // 45-pixel top padding with no bottom padding shifts the text down within its box.
        textView.setPadding(30, 45, 0, 0);
        // Gravity aligns the text inside the TextView's own bounds: at the left edge and centred
        // vertically in the height left after the top padding.
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setTextSize(20);
        // The colour is parsed from a hex string on every call; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so a malformed value here fails
        // when the first group row is built.
        textView.setTextColor(Color.parseColor("#509ABD"));
        linearLayout.addView(textView);

        return linearLayout;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true makes every model row selectable, so the ExpandableListView passes clicks
        // on any child to an attached child-click listener; returning false for a position would
        // leave that row inert.
        return true;
    }


}
